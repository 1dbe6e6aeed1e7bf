/*
 * Shared string constants: the keys that describe a condition schema, the alternative names for
 * measure-point and attribute conditions, and the keys for the maximum counts of alert severities,
 * types, contents and rules.
 */
package com.drarator.enos.alertservice.rule.config;

public class Constant {

    public static final String COND_SCHEMA_DESC_KEY_CONDTYPE = "conditionType";
    public static final String COND_SCHEMA_DESC_KEY_OPERATOR= "conditionOperator";
    public static final String COND_SCHEMA_DESC_KEY_JSON= "conditionJSON";
    public static final String COND_SCHEMA_DESC_KEY_ITEMPATH = "itemPath";

    public static final String COND_ANOTHER_NAME_MEASUREPOINT = "MEASUREPOINT";
    public static final String COND_ANOTHER_NAME_ATTRIBUTE = "ATTRIBUTE";
    
    public static final String ALERT_SEVERITY_MAX_COUNT = "alert_severity_max_count";
    public static final String ALERT_TYPE_MAX_COUNT = "alert_type_max_count";
    public static final String ALERT_CONTENT_MAX_COUNT = "alert_content_max_count";
    public static final String ALERT_RULE_MAX_COUNT = "alert_rule_max_count";
}
