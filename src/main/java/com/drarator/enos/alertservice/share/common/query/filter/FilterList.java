/*
 * Composite query filter that joins any number of child filters, single or nested lists, under one
 * AND or OR operator; children keep their insertion order.
 */
package com.drarator.enos.alertservice.share.common.query.filter;

import java.util.LinkedList;
import java.util.List;

public class FilterList extends FieldFilter {
    private final Operator op;

    public FilterList(Operator op) {
        this.op = op;
    }

    public static enum Operator {
        AND("and"),
        OR("or"),
        ;

        private final String literal;

        Operator(String literal) {
            this.literal = literal;
        }

        /**
         * Returns the lowercase literal, so AND prints as "and" rather than the constant name.
         */
        public String toString() {
            return this.literal;
        }
    }

    private final List<FieldFilter> filters = new LinkedList<>();
    
    /**
     * Returns this list so calls can be chained; LinkedList accepts null, so a null filter is
     * stored as is.
     */
    public FilterList addFilter(FieldFilter filter) {
        this.filters.add(filter);
        return this;
    }

    public Operator getOp() {
        return op;
    }

    public List<FieldFilter> getFilters() {
        return filters;
    }
}
