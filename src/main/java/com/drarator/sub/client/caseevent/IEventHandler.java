package com.drarator.sub.client.caseevent;

import java.util.List;

/**
 * Both modes default to no-ops, so implementers override only the mode they use.
 */
public interface IEventHandler {
    /**
     * Handle Event in single mode
     */
    default void  eventRead(final String valueInfo) {
    }

    /**
     * Handle Event in batch mode
     */
    default void eventReads(final List<String> infoList) {
    }
}
