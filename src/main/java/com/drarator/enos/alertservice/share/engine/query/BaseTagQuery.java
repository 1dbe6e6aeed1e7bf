/*
 * Abstract query leaf holding a tag name and a tag value, both set once in the constructor and
 * read back through getName and getValue.
 */
package com.drarator.enos.alertservice.share.engine.query;

/**
 * 基于Tag的查询请求模型基类， 相当于SQL中的条件查询如: where field1 = 'val1'
 * 
 *
 */
public abstract class BaseTagQuery implements IQuery {

	private static final long serialVersionUID = 1L;
	
	private String tname;
	private String tvalue;
	
	public BaseTagQuery(String tname, String tvalue) {
		this.tname = tname;
		this.tvalue = tvalue;
	}

	public String getName() {
		return tname;
	}

	public String getValue() {
		return tvalue;
	}
}
