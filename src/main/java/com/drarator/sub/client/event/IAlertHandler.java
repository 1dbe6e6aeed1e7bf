/*
 * Receives Alert model objects singly or in batches; both callbacks default to doing nothing.
 */
package com.drarator.sub.client.event;

import com.drarator.sub.common.model.Alert;

import java.util.List;

public interface IAlertHandler {

    default void alertRead(final Alert alert) {
    }

    default void alertReads(final List<Alert> alerts) {
    }
}
