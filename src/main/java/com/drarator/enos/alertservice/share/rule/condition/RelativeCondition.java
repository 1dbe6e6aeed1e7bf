package com.drarator.enos.alertservice.share.rule.condition;

import com.drarator.enos.alertservice.share.rule.condition.operator.SimpleOperator;

/**
 * A relative condition whose anotherName is an "ATTRIBUTE" or a "MEASUREPOINT", as anotherType says.
 */
public class RelativeCondition extends RelativeBaseCondition {
	private static final long serialVersionUID = 1L;

	/**
	 * Never set by the constructor, so it starts null and getRelativeFields files anotherName
	 * under "MEASUREPOINT" until setAnotherType gives "ATTRIBUTE".
	 */
	private String anotherType;

	public RelativeCondition(String name, SimpleOperator operator, String anotherName) {
		super(name, operator, anotherName);
	}

	public String getAnotherType() {
		return anotherType;
	}

	public void setAnotherType(String anotherType) {
		this.anotherType = anotherType;
	}
}
