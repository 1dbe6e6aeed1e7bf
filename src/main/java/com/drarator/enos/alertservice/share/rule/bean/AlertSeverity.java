package com.drarator.enos.alertservice.share.rule.bean;

import java.io.Serializable;

/**
 * Alert severity bean of the older rule interface.
 */
public class AlertSeverity implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized severity beans readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
