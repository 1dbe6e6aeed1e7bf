/*
 * Like TagKeyExists, it passes a null value to BaseTagQuery, and the two differ only in class
 * type.
 */
package com.drarator.enos.alertservice.share.engine.query.tag;

import com.drarator.enos.alertservice.share.engine.query.BaseTagQuery;

/**
 * key 不存在
 */
public class TagKeyNotExists extends BaseTagQuery {

	private static final long serialVersionUID = 1L;
	
	public TagKeyNotExists(String key) {
		super(key, null);
	}
}
