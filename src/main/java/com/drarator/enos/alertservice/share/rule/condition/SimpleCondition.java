/*
 * Leaf of the condition tree holding a field name, a SimpleOperator and a constant of type T, and
 * reporting SIMPLE. Only the name has a getter; the operator and the value are stored but have no
 * accessor in this class.
 */
package com.drarator.enos.alertservice.share.rule.condition;

import com.drarator.enos.alertservice.share.rule.condition.operator.SimpleOperator;

/**
 * Compares the point or attribute name against a constant value.
 */
public class SimpleCondition<T> extends AbstractCondition {
	private static final long serialVersionUID = 1L;

	private String name;
	private SimpleOperator operator;
	private T value;

	public SimpleCondition(String name, SimpleOperator operator, T value) {
		this.name = name;
		this.operator = operator;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	@Override
	public ConditionType getConditionType() {
		return ConditionType.SIMPLE;
	}
}
