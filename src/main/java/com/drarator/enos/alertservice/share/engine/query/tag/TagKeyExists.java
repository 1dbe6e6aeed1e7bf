/*
 * Checks for a key alone, so the value it passes to BaseTagQuery is always null.
 */
package com.drarator.enos.alertservice.share.engine.query.tag;

import com.drarator.enos.alertservice.share.engine.query.BaseTagQuery;

/**
 * key 存在
 */
public class TagKeyExists extends BaseTagQuery {

	private static final long serialVersionUID = 1L;

	public TagKeyExists(String key) {
		super(key, null);
	}
}
