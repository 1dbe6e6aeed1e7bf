package com.drarator.enos.alertservice.share.rule.condition.operator;

/**
 * L/R is left/right, C/O is closed/open for that bound.
 */
public enum RangeOperator {
	
	RANGE_LCRC, // 前闭后闭
	RANGE_LCRO, // 前闭后开
	RANGE_LORC, // 前开后闭
	RANGE_LORO  // 前开后开
	
}
