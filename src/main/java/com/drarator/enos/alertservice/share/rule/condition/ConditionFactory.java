/*
 * Static shortcuts that build leaf and logical alert-rule conditions, each with its operator fixed
 * so callers pass only names and values. Simple builders compare a named point with a constant,
 * relative builders compare it with another named field, and range builders take two bounds. The
 * NOT, AND and OR builders wrap conditions already built, so a rule tree is put together bottom-up
 * from these calls. No method checks its arguments; each passes them straight to a constructor.
 */
package com.drarator.enos.alertservice.share.rule.condition;

import com.drarator.enos.alertservice.share.rule.condition.operator.RangeOperator;
import com.drarator.enos.alertservice.share.rule.condition.operator.SimpleOperator;

import java.util.List;

public class ConditionFactory {
	
	/** 创建等于的简单条件 */
	public static <T> SimpleCondition createSimpleEQ(String name, T value) {
    	SimpleCondition<T> simpleCondition = new SimpleCondition<>(name, SimpleOperator.EQ, value);
    	return simpleCondition;
    }

	/** 创建不等于的简单条件 */
	public static <T> SimpleCondition createSimpleNE(String name, T value) {
    	SimpleCondition<T> simpleCondition = new SimpleCondition<>(name, SimpleOperator.NE, value);
    	return simpleCondition;
    }
	
	/** 创建高于的简单条件 */
    public static <T> SimpleCondition createSimpleGT(String name, T value) {
    	SimpleCondition<T> simpleCondition = new SimpleCondition<>(name, SimpleOperator.GT, value);
    	return simpleCondition;
    }
    /** 创建不低于的简单条件 */
    public static <T> SimpleCondition createSimpleGTE(String name, T value) {
    	SimpleCondition<T> simpleCondition = new SimpleCondition<>(name, SimpleOperator.GTE, value);
    	return simpleCondition;
    }
    /** 创建低于的简单条件 */
    public static <T> SimpleCondition createSimpleLT(String name, T value) {
    	SimpleCondition<T> simpleCondition = new SimpleCondition<>(name, SimpleOperator.LT, value);
    	return simpleCondition;
    }
    
    /** 创建不高于的简单条件 */
    public static <T> SimpleCondition createSimpleLTE(String name, T value) {
    	SimpleCondition<T> simpleCondition = new SimpleCondition<>(name, SimpleOperator.LTE, value);
    	return simpleCondition;
    }
    
    /** 创建包含字符串的简单条件 */
    public static SimpleCondition<String> createSimpleCONTAIN(String name, String value) {
    	SimpleCondition<String> simpleCondition = new SimpleCondition<>(name, SimpleOperator.CONTAIN, value);
    	return simpleCondition;
    }
    
    
    /** 创建相等的相关条件 */
    public static RelativeCondition createRelativeEQ(String name, String anotherName) {
    	RelativeCondition relativeCondition = new RelativeCondition(name, SimpleOperator.EQ, anotherName);
    	return relativeCondition;
    }
    
    /** 创建不相等的相关条件 */
    public static RelativeCondition createRelativeNE(String name, String anotherName) {
    	RelativeCondition relativeCondition = new RelativeCondition(name, SimpleOperator.NE, anotherName);
    	return relativeCondition;
    }
    
    /** 创建高于的相关条件 */
    public static RelativeCondition createRelativeGT(String name, String anotherName) {
    	RelativeCondition relativeCondition = new RelativeCondition(name, SimpleOperator.GT, anotherName);
    	return relativeCondition;
    }
    
    /** 创建不低于的相关条件 */
    public static RelativeCondition createRelativeGTE(String name, String anotherName) {
    	RelativeCondition relativeCondition = new RelativeCondition(name, SimpleOperator.GTE, anotherName);
    	return relativeCondition;
    }
    
    /** 创建低于的相关条件 */
    public static RelativeCondition createRelativeLT(String name, String anotherName) {
    	RelativeCondition relativeCondition = new RelativeCondition(name, SimpleOperator.LT, anotherName);
    	return relativeCondition;
    }
    
    /** 创建不高于的相关条件 */
    public static RelativeCondition createRelativeLTE(String name, String anotherName) {
    	RelativeCondition relativeCondition = new RelativeCondition(name, SimpleOperator.LTE, anotherName);
    	return relativeCondition;
    }
    
    /** 创建包含字符串的相关条件 */
    public static RelativeCondition createRelativeCONTAIN(String name, String anotherName) {
    	RelativeCondition relativeCondition = new RelativeCondition(name, SimpleOperator.CONTAIN, anotherName);
    	return relativeCondition;
    }
    
    /** 创建区间条件 */
    public static <T> RangeCondition createRangeLCRC(String name, T leftValue, T rightValue) {
    	RangeCondition<T> rangeCondition = new RangeCondition<>(name, RangeOperator.RANGE_LCRC, leftValue, rightValue);
    	return rangeCondition;
    }
    public static <T> RangeCondition createRangeLCRO(String name, T leftValue, T rightValue) {
    	RangeCondition<T> rangeCondition = new RangeCondition<>(name, RangeOperator.RANGE_LCRO, leftValue, rightValue);
    	return rangeCondition;
    }
    public static <T> RangeCondition createRangeLORC(String name, T leftValue, T rightValue) {
    	RangeCondition<T> rangeCondition = new RangeCondition<>(name, RangeOperator.RANGE_LORC, leftValue, rightValue);
    	return rangeCondition;
    }
    public static <T> RangeCondition createRangeLORO(String name, T leftValue, T rightValue) {
    	RangeCondition<T> rangeCondition = new RangeCondition<>(name, RangeOperator.RANGE_LORO, leftValue, rightValue);
    	return rangeCondition;
    }
    
    /** 创建逻辑条件 */
    public static NotCondition createNotCondition(AbstractCondition condition) {
    	NotCondition notCondition = new NotCondition(condition);
    	return notCondition;
    }
    
    /**
     * List order decides which child's point ID detectPointId returns first.
     */
    public static AndCondition createAndCondition(List<AbstractCondition> conditions) {
    	AndCondition andCondition = new AndCondition(conditions);
    	return andCondition;
    }
    
    /**
     * The point-ID and relative-field queries treat OR exactly like AND.
     */
    public static OrCondition createOrCondition(List<AbstractCondition> conditions) {
    	OrCondition orCondition = new OrCondition(conditions);
    	return orCondition;
    }
    
}
