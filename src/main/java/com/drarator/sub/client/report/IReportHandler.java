/*
 * Receives report values, either one at a time or as a list; both default methods ignore what they
 * get.
 */
package com.drarator.sub.client.report;

import java.util.List;

public interface IReportHandler {

    default void reportRead(final String valueInfo) {
    }

    default void reportReads(final List<String> infoList) {
    }
}
