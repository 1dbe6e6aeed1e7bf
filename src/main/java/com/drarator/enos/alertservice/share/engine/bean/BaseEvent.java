package com.drarator.enos.alertservice.share.engine.bean;

import java.io.Serializable;

/**
 * Base of the event beans that the alert engine reads and writes.
 */
public class BaseEvent implements Serializable {
    /**
     * Kept fixed, since serialized HistoryEvent values also record this class's version.
     */
    private static final long serialVersionUID = 1L;
}
