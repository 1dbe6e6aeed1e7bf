/*
 * Passes a tag key and the value to compare against unchanged to BaseTagQuery; only its class type
 * tells it apart from TagNEQ.
 */
package com.drarator.enos.alertservice.share.engine.query.tag;

import com.drarator.enos.alertservice.share.engine.query.BaseTagQuery;

/**
 * 字段等于指定的值（EQ）
 */
public class TagEQ extends BaseTagQuery {

	private static final long serialVersionUID = 1L;

	public TagEQ(String key, String value) {
		super(key, value);
	}
}
