package com.drarator.enos.alertservice.share.engine.bean;

import java.io.Serializable;

/**
 * Outcome of an event write, as the alert engine reports it.
 */
public class EventResultInfo implements Serializable {
    /**
     * Fixed, so results serialized by one build stay readable by another.
     */
    private static final long serialVersionUID = 1L;
}
