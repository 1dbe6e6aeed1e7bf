/*
 * Wraps tag conditions in builders that chain with and/or: key present, key absent, key equal to a
 * value and key not equal to a value. Unlike the id builders, these factories pass key and value
 * straight to the node constructors with no emptiness check.
 */
package com.drarator.enos.alertservice.share.engine.query.impl;

import com.drarator.enos.alertservice.share.engine.query.IQuery;
import com.drarator.enos.alertservice.share.engine.query.tag.TagEQ;
import com.drarator.enos.alertservice.share.engine.query.tag.TagKeyExists;
import com.drarator.enos.alertservice.share.engine.query.tag.TagKeyNotExists;
import com.drarator.enos.alertservice.share.engine.query.tag.TagNEQ;

public class TagQueryBuilder extends BaseBuildHelper {

	private TagQueryBuilder(IQuery query) {
		super(query);
	}
	
	/**
	 * Only the key is needed here; no value takes part.
	 */
	public static TagQueryBuilder buildTagKeyExists(String key) {
		return new TagQueryBuilder(new TagKeyExists(key));
	}
	
	public static TagQueryBuilder buildTagKeyNotExists(String key) {
		return new TagQueryBuilder(new TagKeyNotExists(key));
	}
	
	/**
	 * The key names the tag and the value is what it must equal, as in where key = 'value'.
	 */
	public static TagQueryBuilder buildTagKeyEQ(String key, String value) {
		return new TagQueryBuilder(new TagEQ(key, value));
	}
	
	public static TagQueryBuilder buildTagKeyNEQ(String key, String value) {
		return new TagQueryBuilder(new TagNEQ(key, value));
	}
	
}
