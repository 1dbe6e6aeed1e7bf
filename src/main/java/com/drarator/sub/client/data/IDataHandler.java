/*
 * Receives stream messages one point at a time or as a list; both callbacks default to doing
 * nothing.
 */
package com.drarator.sub.client.data;

import com.drarator.sub.common.model.dto.StreamMessage;

import java.util.List;

public interface IDataHandler {

    default void dataRead(final StreamMessage point) {
    }

    default void dataReads(final List<StreamMessage> points) {
    }
}
