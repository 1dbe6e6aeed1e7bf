package com.drarator.enos.alertservice.share.rule.condition;

import com.drarator.enos.alertservice.share.rule.condition.operator.RangeOperator;

/**
 * Tests the name against a range whose ends are open or closed as the operator says.
 */
public class RangeCondition<T> extends AbstractCondition {
	private static final long serialVersionUID = 1L;

	private String name;
	private RangeOperator operator;
	private T leftValue;
	private T rightValue;

	/**
	 * Only name has a getter, and it is all AbstractCondition reads; getRelativeFields gives null
	 * for ranges.
	 */
	public RangeCondition(String name, RangeOperator operator, T leftValue, T rightValue) {
		this.name = name;
		this.operator = operator;
		this.leftValue = leftValue;
		this.rightValue = rightValue;
	}

	public String getName() {
		return name;
	}

	@Override
	public ConditionType getConditionType() {
		return ConditionType.RANGE;
	}
}
