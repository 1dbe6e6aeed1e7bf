/*
 * Logical-AND node of the condition tree, reporting LOGIC_AND; its children may be any
 * AbstractCondition, nested composites included, and the list is kept as given, so later changes
 * to the caller's list show here.
 */
package com.drarator.enos.alertservice.share.rule.condition;

import java.util.List;

/**
 * Holds when every condition in the list holds.
 */
public class AndCondition extends AbstractCondition {
	private static final long serialVersionUID = 1L;

	private List<AbstractCondition> conditionList;

	public AndCondition(List<AbstractCondition> conditionList) {
		this.conditionList = conditionList;
	}

	public List<AbstractCondition> getConditionList() {
		return conditionList;
	}

	@Override
	public ConditionType getConditionType() {
		return ConditionType.LOGIC_AND;
	}
}
