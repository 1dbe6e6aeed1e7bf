/*
 * Compares two named fields through a SimpleOperator, name against anotherName, rather than a
 * field against a constant, and reports RELATIVE as its type.
 */
package com.drarator.enos.alertservice.share.rule.condition;

import com.drarator.enos.alertservice.share.rule.condition.operator.SimpleOperator;

/**
 * Compares the name against another field, anotherName, instead of a constant.
 */
public class RelativeBaseCondition extends AbstractCondition {
	private static final long serialVersionUID = 1L;

	private String name;
	private SimpleOperator operator;
	private String anotherName;

	/**
	 * Leaves name, operator and anotherName null, and this class has no setters, so such an
	 * instance keeps null names unless a subclass fills them.
	 */
	public RelativeBaseCondition() {
	}

	public RelativeBaseCondition(String name, SimpleOperator operator, String anotherName) {
		this.name = name;
		this.operator = operator;
		this.anotherName = anotherName;
	}

	public String getName() {
		return name;
	}

	public String getAnotherName() {
		return anotherName;
	}

	@Override
	public ConditionType getConditionType() {
		return ConditionType.RELATIVE;
	}
}
