package com.drarator.enos.alertservice.share.engine.bean;

import java.io.Serializable;

/**
 * Base of the alert beans that the alert engine reads and writes.
 */
public class BaseAlert implements Serializable {
    /**
     * HistoryAlert declares its own serialVersionUID alongside this one.
     */
    private static final long serialVersionUID = 1L;
}
