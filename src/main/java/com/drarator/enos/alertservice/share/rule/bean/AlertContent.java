package com.drarator.enos.alertservice.share.rule.bean;

import java.io.Serializable;

/**
 * Alert content bean of the older rule interface.
 */
public class AlertContent implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized content beans readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
