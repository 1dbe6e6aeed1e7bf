package com.drarator.sub.common.model;

import lombok.Data;

import java.util.Map;

/**
 * An alert as the alert service hands it to IAlertHandler, read from the message's JSON value.
 */
@Data
public class Alert {
    private String id;
    private String orgId;
    private String modelId;
    private String deviceId;
    private String pointId;
    /**
     * Kept as Object because its JSON type is not fixed here.
     */
    private Object value;
    /**
     * Boxed, so a field missing from the JSON stays null.
     */
    private Long time;
    private Long localTime;
    private String hitRuleId;
    private Map<String, String> tags;
}
