/*
 * Membership condition on one named field; the builders here pass a whole non-empty String array
 * as its value.
 */
package com.drarator.enos.alertservice.share.engine.query.field;

import com.drarator.enos.alertservice.share.engine.query.BaseFieldQuery;

/**
 * 枚举查询请求模型， 相当于SQL中的条件查询如在一些值field in (val1,val2)
 * 
 *
 */
public class FieldIN<T> extends BaseFieldQuery<T> {

	private static final long serialVersionUID = 1L;
	
	public FieldIN(String name, T value) {
		super(name, value);
	}

}
