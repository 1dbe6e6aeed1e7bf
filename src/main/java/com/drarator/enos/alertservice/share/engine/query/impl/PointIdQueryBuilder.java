package com.drarator.enos.alertservice.share.engine.query.impl;

import com.envision.eos.commons.utils.StringUtil;
import com.drarator.enos.alertservice.share.engine.query.IQuery;
import com.drarator.enos.alertservice.share.engine.query.field.FieldEQ;
import com.drarator.enos.alertservice.share.engine.query.field.FieldIN;
import com.drarator.enos.alertservice.share.engine.query.field.FieldNE;

/**
 * Creates EQ, NEQ and IN conditions on the pointId field, each wrapped in a builder whose and/or
 * calls grow a query tree. The constructor is private, so instances come only from the static
 * factories.
 */
public class PointIdQueryBuilder extends BaseBuildHelper {

	public static final String FIELD_NAME = "pointId";
	
	private PointIdQueryBuilder(IQuery query) {
		super(query);
	}
	
	/**
	 * Null or empty values make this throw NullPointerException.
	 */
	public static PointIdQueryBuilder buildEQ(String value) {
		if (StringUtil.isEmpty(value)) {
			throw new NullPointerException("value is null");
		}
		FieldEQ<String> query = new FieldEQ<String>(FIELD_NAME, value);
		return new PointIdQueryBuilder(query);
	}
	
	public static PointIdQueryBuilder buildNEQ(String value) {
		if (StringUtil.isEmpty(value)) {
			throw new NullPointerException("value is null");
		}
		FieldNE<String> query = new FieldNE<String>(FIELD_NAME, value);
		return new PointIdQueryBuilder(query);
	}
	
	/**
	 * A null or zero-length array throws; otherwise the array itself is the FieldIN value.
	 */
	public static PointIdQueryBuilder buildIN(String...value) {
		if (value == null || value.length == 0) {
			throw new NullPointerException("value is null or it's size is zero");
		}
		FieldIN<String[]> query = new FieldIN<String[]>(FIELD_NAME, value);
		return new PointIdQueryBuilder(query);
	}
	
	public static void main(String[] args) {
		// The first builder's query is replaced by an OrQuery whose left child is pointId =
		// "hello" and right child pointId = "world"; the built query is then discarded.
		PointIdQueryBuilder.buildEQ("hello").or(buildEQ("world")).build();

	}

}
