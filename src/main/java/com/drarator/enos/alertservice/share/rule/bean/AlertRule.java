package com.drarator.enos.alertservice.share.rule.bean;

import lombok.Data;

import java.io.Serializable;

/**
 * An alert rule: its condition, the condition's schema with ${key} placeholders, and the
 * triggering delay in seconds.
 */
@Data
public class AlertRule implements Serializable {

    private static final long serialVersionUID = 1L;

    private String condition;
    private String conditionSchema;
    private Integer triggeringDelayTimer;
}
