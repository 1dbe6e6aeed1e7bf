/*
 * Built exactly like AndQuery: it stores nothing itself and passes both operands to BaseTwinQuery,
 * so the class type alone separates the two.
 */
package com.drarator.enos.alertservice.share.engine.query.logic;

import com.drarator.enos.alertservice.share.engine.query.BaseTwinQuery;
import com.drarator.enos.alertservice.share.engine.query.IQuery;

/**
 * 逻辑或（OR）操作
 */
public class OrQuery extends BaseTwinQuery {

	private static final long serialVersionUID = 1L;

	public OrQuery(IQuery leftQuery, IQuery rightQuery) {
		super(leftQuery, rightQuery);
	}
}
