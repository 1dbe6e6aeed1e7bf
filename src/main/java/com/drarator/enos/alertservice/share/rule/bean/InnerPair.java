package com.drarator.enos.alertservice.share.rule.bean;

import java.io.Serializable;

/**
 * A failed item of a batch upload and its reason.
 */
public class InnerPair implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized upload failures readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
