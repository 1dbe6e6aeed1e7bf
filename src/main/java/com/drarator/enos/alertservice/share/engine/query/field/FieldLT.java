/*
 * Less-than condition on one named field; the time builders here create it with a Long value.
 */
package com.drarator.enos.alertservice.share.engine.query.field;

import com.drarator.enos.alertservice.share.engine.query.BaseFieldQuery;

/**
 * 小于查询请求模型， 相当于SQL中的条件查询如: where field < val
 * 
 *
 */
public class FieldLT<T> extends BaseFieldQuery<T> {

	private static final long serialVersionUID = 1L;
	
	public FieldLT(String name, T value) {
		super(name, value);
	}

}
