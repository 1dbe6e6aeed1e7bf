/*
 * Equality condition on one named field; it adds no logic and hands name and value to
 * BaseFieldQuery unchanged.
 */
package com.drarator.enos.alertservice.share.engine.query.field;

import com.drarator.enos.alertservice.share.engine.query.BaseFieldQuery;

/**
 * 等于查询请求模型， 相当于SQL中的条件查询如: where field = 'val'
 * 
 *
 */
public class FieldEQ<T> extends BaseFieldQuery<T> {

	private static final long serialVersionUID = 1L;
	
	public FieldEQ(String name, T value) {
		super(name, value);
	}

}
