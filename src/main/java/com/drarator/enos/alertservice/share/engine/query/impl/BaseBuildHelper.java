package com.drarator.enos.alertservice.share.engine.query.impl;

import com.drarator.enos.alertservice.share.engine.query.IQuery;
import com.drarator.enos.alertservice.share.engine.query.logic.AndQuery;
import com.drarator.enos.alertservice.share.engine.query.logic.OrQuery;

import java.util.List;

/**
 * 
 *  用于生成树结构的查询请求<br>
 *  例如需要生成以下查询：
 *  <b>where ((modelId = 'A' && pointId = '1') OR (modelId = 'B' && pointId = '2'))</b><br>
 *  可以先生成2个组合的builder<br>
 *  <pre>
 *  ModelIdQueryBuilder queryA = ModelIdQueryBuilder.buildEQ("A").and(PointIdQueryBuilder.buildEQ("1"));
 *  ModelIdQueryBuilder queryB = ModelIdQueryBuilder.buildEQ("B").and(PointIdQueryBuilder.buildEQ("2"));
 *  
 *  IQuery query = queryA.or(queryB).build();
 *  </pre>
 *  
 *  then 
 *  
 *  <pre>OrQuery
 *      |
 *      |--AndQuery (leftQuery)
 *              |--FieldEQ: modelId = 'A' (leftQuery)
 *              |--FieldEQ: pointId = '1' (rightQuery)
 *      |--AndQuery (rightQuery)
 *              |--FieldEQ: modelId = 'B' (leftQuery)
 *              |--FieldEQ: pointId = '2' (rightQuery)
 *  </pre>
 * 
 *
 */
public abstract class BaseBuildHelper {

	protected IQuery query;
	
	public BaseBuildHelper(IQuery query) {
		super();
		this.query = query;
	}
	
	public IQuery build() {
		return query;
	}
	
	/**
	 * This changes the builder in place: the current tree becomes the left side and the argument's
	 * tree the right. The argument's tree is shared and not copied.
	 */
	public <T extends BaseBuildHelper> T and(BaseBuildHelper builder) {
		query = new AndQuery(query, builder.build());
		return (T)this;
	}
	
	/**
	 * As with and(), this builder is changed in place, so a builder must not be reused after it is
	 * combined.
	 */
	public <T extends BaseBuildHelper> T or(BaseBuildHelper builder) {
		query = new OrQuery(query, builder.build());
		return (T)this;
	}
	
	/**
	 * 将builder集合构建AND查询
	 * 通过 _buildAnd( _buildAnd( _buildAnd( A, B), C), D)形式构建查询
	 * 
	 * @param list
	 * @return AND query
	 */
	public static IQuery buildAndQuery(List<BaseBuildHelper> list) {
		// Returns null for a null or empty list rather than throwing.
		if (list == null || list.isEmpty()) {
			return null;
		}
		// A single element is returned unwrapped, with no AndQuery around it.
		if (list.size() < 2) {
			return list.get(0).build();
		}
		// The first element becomes the root and takes in all the others, so that element's own
		// builder is changed. For [A, B, C] the result is And(And(A, B), C).
		BaseBuildHelper builder = null;
		for (int i = 0;i < list.size();i ++) {
			// A null first element is skipped, and the next non-null one becomes the root instead.
			if (builder == null) {
				builder = list.get(i);
				continue;
			}
			if (list.get(i) != null) {
				builder.and(list.get(i));
			}
		}
		return builder == null ? null : builder.build();
	}
	
	/**
	 * Behaves like buildAndQuery, but joins the elements with OR. For [A, B, C] the result is
	 * Or(Or(A, B), C), and the first non-null builder is changed in place.
	 */
	public static IQuery buildOrQuery(List<BaseBuildHelper> list) {
		if (list == null || list.isEmpty()) {
			return null;
		}
		if (list.size() < 2) {
			return list.get(0).build();
		}
		BaseBuildHelper builder = null;
		for (int i = 0;i < list.size();i ++) {
			if (builder == null) {
				builder = list.get(i);
				continue;
			}
			if (list.get(i) != null) {
				builder.or(list.get(i));
			}
		}
		return builder == null ? null : builder.build();
	}
	
}
