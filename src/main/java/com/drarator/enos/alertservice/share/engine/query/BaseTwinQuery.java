/*
 * Abstract query node holding a left and a right child IQuery, both set in the constructor, so
 * nesting such nodes forms a binary tree of conditions.
 */
package com.drarator.enos.alertservice.share.engine.query;

/**
 * 两次查询组合模型的基类
 * 
 *
 */
public abstract class BaseTwinQuery implements IQuery {

	private static final long serialVersionUID = 1L;

	protected IQuery leftQuery;
	protected IQuery rightQuery;
	
	public BaseTwinQuery(IQuery leftQuery, IQuery rightQuery) {
		this.leftQuery = leftQuery;
		this.rightQuery = rightQuery;
	}
	
	public IQuery getLeftQuery() {
		return leftQuery;
	}

	public IQuery getRightQuery() {
		return rightQuery;
	}
	
}
