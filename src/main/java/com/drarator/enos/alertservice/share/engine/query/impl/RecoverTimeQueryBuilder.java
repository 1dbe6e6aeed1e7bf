/*
 * Creates comparison conditions on one of two time fields, chosen per call: recoverLocalTime when
 * isLocalTime is true, recoverTime otherwise. Each factory boxes the long into a Long, builds one
 * comparison node and wraps it in a builder. Unlike the string builders, no input is rejected, so
 * zero or negative times pass through as given.
 */
package com.drarator.enos.alertservice.share.engine.query.impl;

import com.drarator.enos.alertservice.share.engine.query.IQuery;
import com.drarator.enos.alertservice.share.engine.query.field.FieldEQ;
import com.drarator.enos.alertservice.share.engine.query.field.FieldGT;
import com.drarator.enos.alertservice.share.engine.query.field.FieldGTE;
import com.drarator.enos.alertservice.share.engine.query.field.FieldLT;
import com.drarator.enos.alertservice.share.engine.query.field.FieldLTE;
import com.drarator.enos.alertservice.share.engine.query.field.FieldNE;

public class RecoverTimeQueryBuilder extends BaseBuildHelper {

	public static final String FIELD_LOCAL_TIME_NAME = "recoverLocalTime";
	public static final String FIELD_TIME_NAME = "recoverTime";
	
	private RecoverTimeQueryBuilder(IQuery query) {
		super(query);
	}
	
	/**
	 * The flag only chooses the field name; the time is stored unchanged, so buildEQ(false, 1000L)
	 * yields a FieldEQ on recoverTime with value 1000.
	 */
	public static RecoverTimeQueryBuilder buildEQ(boolean isLocalTime, long time) {
		String field = isLocalTime ? FIELD_LOCAL_TIME_NAME : FIELD_TIME_NAME;
		FieldEQ<Long> query = new FieldEQ<Long>(field, time);
		return new RecoverTimeQueryBuilder(query);
	}
	
	public static RecoverTimeQueryBuilder buildNEQ(boolean isLocalTime, long time) {
		String field = isLocalTime ? FIELD_LOCAL_TIME_NAME : FIELD_TIME_NAME;
		FieldNE<Long> query = new FieldNE<Long>(field, time);
		return new RecoverTimeQueryBuilder(query);
	}
	
	/**
	 * The bound is inclusive of the given time, unlike buildLT.
	 */
	public static RecoverTimeQueryBuilder buildLTE(boolean isLocalTime, long time) {
		String field = isLocalTime ? FIELD_LOCAL_TIME_NAME : FIELD_TIME_NAME;
		FieldLTE<Long> query = new FieldLTE<Long>(field, time);
		return new RecoverTimeQueryBuilder(query);
	}
	
	public static RecoverTimeQueryBuilder buildLT(boolean isLocalTime, long time) {
		String field = isLocalTime ? FIELD_LOCAL_TIME_NAME : FIELD_TIME_NAME;
		FieldLT<Long> query = new FieldLT<Long>(field, time);
		return new RecoverTimeQueryBuilder(query);
	}
	
	/**
	 * A window needs two builders joined, e.g. buildGTE(true, 100L).and(buildLT(true, 200L))
	 * leaves the first builder holding an AndQuery with the GTE node as left child and the LT node
	 * as right child.
	 */
	public static RecoverTimeQueryBuilder buildGT(boolean isLocalTime, long time) {
		String field = isLocalTime ? FIELD_LOCAL_TIME_NAME : FIELD_TIME_NAME;
		FieldGT<Long> query = new FieldGT<Long>(field, time);
		return new RecoverTimeQueryBuilder(query);
	}
	
	public static RecoverTimeQueryBuilder buildGTE(boolean isLocalTime, long time) {
		String field = isLocalTime ? FIELD_LOCAL_TIME_NAME : FIELD_TIME_NAME;
		FieldGTE<Long> query = new FieldGTE<Long>(field, time);
		return new RecoverTimeQueryBuilder(query);
	}
	
}
