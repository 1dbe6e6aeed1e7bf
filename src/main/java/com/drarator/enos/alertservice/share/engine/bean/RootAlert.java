package com.drarator.enos.alertservice.share.engine.bean;

import java.io.Serializable;

/**
 * Root alert that an alert search may be narrowed to.
 */
public class RootAlert implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized root alerts readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
