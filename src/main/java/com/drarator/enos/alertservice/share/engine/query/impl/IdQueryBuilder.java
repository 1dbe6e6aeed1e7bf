/*
 * Wraps an IN condition on the "_id" field in a chainable builder; build takes one or more ids as
 * a single String[] value and throws NullPointerException when the array is null or empty.
 */
package com.drarator.enos.alertservice.share.engine.query.impl;

import com.drarator.enos.alertservice.share.engine.query.IQuery;
import com.drarator.enos.alertservice.share.engine.query.field.FieldIN;

public class IdQueryBuilder extends BaseBuildHelper {

	public static final String FIELD_NAME = "_id";
	
	private IdQueryBuilder(IQuery query) {
		super(query);
	}
		
	public static IdQueryBuilder build(String...value) {
		if (value == null || value.length == 0) {
			throw new NullPointerException("value is null or it's size is zero");
		}
		FieldIN<String[]> query = new FieldIN<String[]>(FIELD_NAME, value);
		return new IdQueryBuilder(query);
	}
	
	public static void main(String[] args) {
		IdQueryBuilder.build("hello").or(build("world")).build();

	}

}
