/*
 * Keeps one field name and a direction, where isAsc true means ascending; both are fixed at
 * construction and nothing here reads them back.
 */
package com.drarator.enos.alertservice.share.common.query.sorter;

/**
 * Sorts by one field, ascending or descending.
 */
public class SimpleSorter implements ISorter {

    private static final long serialVersionUID = 1L;

    private final String field;
    private final boolean isAsc;

    public SimpleSorter(String field, boolean isAsc) {
        this.field = field;
        this.isAsc = isAsc;
    }
}
