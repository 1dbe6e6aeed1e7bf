package com.drarator.enos.alertservice.share.engine.bean;

/**
 * Adds nothing to BaseAlert; the separate type marks alerts that are closed.
 */
public class HistoryAlert extends BaseAlert {
    /**
     * Separate from BaseAlert's; changing either breaks reading older serialized history alerts.
     */
    private static final long serialVersionUID = 1L;
}
