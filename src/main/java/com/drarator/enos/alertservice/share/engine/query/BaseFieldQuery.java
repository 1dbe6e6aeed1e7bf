/*
 * Holds one field name and a value of type T, both set once in the constructor and read through
 * getters; with no setters, a query's pair can't change after it is built.
 */
package com.drarator.enos.alertservice.share.engine.query;

/**
 * 基于字段的查询请求模型基类， 相当于SQL中的条件查询如: where field = 'val'
 *
 */
public abstract class BaseFieldQuery<T> implements IQuery {

	private static final long serialVersionUID = 1L;

	private String name;
	private T value;

	public BaseFieldQuery(String name, T value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public T getValue() {
		return value;
	}
}
