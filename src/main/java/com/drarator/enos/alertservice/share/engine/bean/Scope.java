package com.drarator.enos.alertservice.share.engine.bean;

import java.io.Serializable;

/**
 * Asset scope that an alert search may be narrowed to.
 */
public class Scope implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized scopes readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
