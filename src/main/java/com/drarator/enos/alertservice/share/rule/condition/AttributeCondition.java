/*
 * Deprecated subclass that adds nothing but its own serialization version ID.
 */
package com.drarator.enos.alertservice.share.rule.condition;

/**
 * 警告规则信息中，属性值比较条件定义
 * name为属性的模型中定义的唯一标识，anotherName为和name比较的属性
 */
@Deprecated
public class AttributeCondition extends RelativeBaseCondition {
    private static final long serialVersionUID = -6081220858116126352L;
}
