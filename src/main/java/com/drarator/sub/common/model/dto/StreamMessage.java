package com.drarator.sub.common.model.dto;

import lombok.Data;

/**
 * A data point as the data services hand it to IDataHandler, read from the message's JSON value.
 */
@Data
public class StreamMessage {
    private String orgId;
    private String modelId;
    private String deviceId;
    private String pointId;
    private Object value;
    /**
     * Boxed, so a field missing from the JSON stays null.
     */
    private Long time;
    private Long localTime;
}
