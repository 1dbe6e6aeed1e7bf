package com.drarator.enos.alertservice.share.rule.condition.operator;

/**
 * Shared by simple and relative conditions; CONTAIN is meant for string values.
 */
public enum SimpleOperator {
	
	EQ,	// 全等
	GT,
	GTE, // 大于或者全等
	LT, 
	LTE, // 小于或者全等
	CONTAIN, // 包括
	NE	// 不全等

}
