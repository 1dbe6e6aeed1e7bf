package com.drarator.enos.alertservice.share.rule.bean;

import java.io.Serializable;

/**
 * A node of the asset tree that a rule's scope names.
 */
public class AssetNode implements Serializable {
    /**
     * Fixed, so rules serialized with their scope nodes stay readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
