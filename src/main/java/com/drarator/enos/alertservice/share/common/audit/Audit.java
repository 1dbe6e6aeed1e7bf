package com.drarator.enos.alertservice.share.common.audit;

import java.io.Serializable;

/**
 * Who makes a call to the alert service; the service reads it, callers here only pass it on.
 */
public class Audit implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized Audit values readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
