/*
 * Carries no state or logic of its own: the left and right operands go unchanged to BaseTwinQuery,
 * so only its class type tells it apart from OrQuery.
 */
package com.drarator.enos.alertservice.share.engine.query.logic;

import com.drarator.enos.alertservice.share.engine.query.BaseTwinQuery;
import com.drarator.enos.alertservice.share.engine.query.IQuery;

/**
 * 逻辑与（AND）操作
 */
public class AndQuery extends BaseTwinQuery {

	private static final long serialVersionUID = 1L;

	public AndQuery(IQuery leftQuery, IQuery rightQuery) {
		super(leftQuery, rightQuery);
	}
}
