/*
 * Pairs an asset node used as a scope with a flag saying whether that scope only serves as a check
 * condition or is actually operated on.
 */
package com.drarator.enos.alertservice.share.rule.bean;

import java.io.Serializable;

public class ScopeOperation implements Serializable {
    /**
     * 作用域
     */
    private AssetNode node;

    /**
     * true:作用域仅作为检查的条件；false:进行实际操作
     */
    private Boolean check;

    public ScopeOperation(AssetNode node, Boolean check) {
        this.node = node;
        this.check = check;
    }
    /**
     * Leaves both fields null, so `check` may be null rather than true or false.
     */
    public ScopeOperation(){}

    public AssetNode getNode() {
        return node;
    }

    public void setNode(AssetNode node) {
        this.node = node;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }
}
