/*
 * Receives advanced alert strings singly or in batches; both callbacks default to doing nothing.
 */
package com.drarator.sub.client.advancedalert;

import java.util.List;

public interface IAdvancedAlertHandler {

    default void advancedAlertRead(final String valueInfo) {
    }

    default void advancedAlertReads(final List<String> infoList) {
    }
}
