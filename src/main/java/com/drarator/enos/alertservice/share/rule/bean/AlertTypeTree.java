/*
 * Groups one root alert type with the list of its subtypes, so the hierarchy can be serialized as
 * a unit.
 */
package com.drarator.enos.alertservice.share.rule.bean;

import java.io.Serializable;
import java.util.List;

public class AlertTypeTree implements Serializable {
    private static final long serialVersionUID = 4781354453455946287L;

    private AlertType rootType;
    private List<AlertType> subTypes;

    public AlertType getRootType() {
        return rootType;
    }

    public void setRootType(AlertType rootType) {
        this.rootType = rootType;
    }

    public List<AlertType> getSubTypes() {
        return subTypes;
    }

    public void setSubTypes(List<AlertType> subtypes) {
        this.subTypes = subtypes;
    }

    /**
     * Prints only the root type under the label `AlarmTypeTree`; the subtypes are omitted.
     */
    @Override
    public String toString() {
        return "AlarmTypeTree{" +
                "rootType=" + rootType +
                '}';
    }
}
