/*
 * Passes the key and value to BaseTagQuery exactly as TagEQ does, and differs from it only in
 * class type.
 */
package com.drarator.enos.alertservice.share.engine.query.tag;

import com.drarator.enos.alertservice.share.engine.query.BaseTagQuery;

/**
 * 字段不等于指定的值（NEQ）
 */
public class TagNEQ extends BaseTagQuery {

	private static final long serialVersionUID = 1L;

	public TagNEQ(String key, String value) {
		super(key, value);
	}
}
