/*
 * Logical-NOT node over exactly one child condition, which may itself be a composite;
 * getConditionType reports LOGIC_NOT so the node can be told apart.
 */
package com.drarator.enos.alertservice.share.rule.condition;

/**
 * Negates the wrapped condition.
 */
public class NotCondition extends AbstractCondition {
	private static final long serialVersionUID = 1L;

	private AbstractCondition condition;

	public NotCondition(AbstractCondition condition) {
		this.condition = condition;
	}

	public AbstractCondition getCondition() {
		return condition;
	}

	@Override
	public ConditionType getConditionType() {
		return ConditionType.LOGIC_NOT;
	}
}
