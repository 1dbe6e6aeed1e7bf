/*
 * Kinds of condition: leaf comparisons, ranges and three logical combinators.
 */
package com.drarator.enos.alertservice.share.rule.condition;

public enum ConditionType {
	
	SIMPLE,  
	RELATIVE, 
	RANGE, 
	LOGIC_NOT, 
	LOGIC_OR, 
	LOGIC_AND;
	
}
