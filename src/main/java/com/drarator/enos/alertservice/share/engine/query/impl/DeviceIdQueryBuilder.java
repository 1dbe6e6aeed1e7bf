/*
 * Builds single conditions on the deviceId field and wraps each in a builder, so callers can
 * combine them with the and/or methods of BaseBuildHelper. The constructor is private, so
 * instances come only from the static factories.
 */
package com.drarator.enos.alertservice.share.engine.query.impl;

import com.envision.eos.commons.utils.StringUtil;
import com.drarator.enos.alertservice.share.engine.query.IQuery;
import com.drarator.enos.alertservice.share.engine.query.field.FieldEQ;
import com.drarator.enos.alertservice.share.engine.query.field.FieldIN;
import com.drarator.enos.alertservice.share.engine.query.field.FieldNE;

public class DeviceIdQueryBuilder extends BaseBuildHelper {

	public static final String FIELD_NAME = "deviceId";
	
	private DeviceIdQueryBuilder(IQuery query) {
		super(query);
	}
	
	/**
	 * Any value StringUtil.isEmpty reports as empty makes this throw NullPointerException before a
	 * node is built.
	 */
	public static DeviceIdQueryBuilder buildEQ(String value) {
		if (StringUtil.isEmpty(value)) {
			throw new NullPointerException("value is null");
		}
		FieldEQ<String> query = new FieldEQ<String>(FIELD_NAME, value);
		return new DeviceIdQueryBuilder(query);
	}
	
	public static DeviceIdQueryBuilder buildNEQ(String value) {
		if (StringUtil.isEmpty(value)) {
			throw new NullPointerException("value is null");
		}
		FieldNE<String> query = new FieldNE<String>(FIELD_NAME, value);
		return new DeviceIdQueryBuilder(query);
	}
	
	/**
	 * The varargs array itself becomes the FieldIN value, so buildIN("a", "b") yields one node
	 * holding a two-element String[]; a null or zero-length array throws.
	 */
	public static DeviceIdQueryBuilder buildIN(String...value) {
		if (value == null || value.length == 0) {
			throw new NullPointerException("value is null or it's size is zero");
		}
		FieldIN<String[]> query = new FieldIN<String[]>(FIELD_NAME, value);
		return new DeviceIdQueryBuilder(query);
	}
	
	public static void main(String[] args) {
		DeviceIdQueryBuilder.buildEQ("hello").or(buildEQ("world")).build();

	}

}
