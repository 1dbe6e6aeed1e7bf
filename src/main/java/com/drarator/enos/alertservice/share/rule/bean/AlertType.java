package com.drarator.enos.alertservice.share.rule.bean;

import java.io.Serializable;

/**
 * Alert type bean of the older rule interface.
 */
public class AlertType implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized type beans readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
