/*
 * Immutable leaf filter that compares one named field with a value through a comparator; it can be
 * added to a filter list.
 */
package com.drarator.enos.alertservice.share.common.query.filter;

public class SingleFieldFilter extends FieldFilter{
    private final String field;
    /**
     * the comparator
     */
    private final Comparator comparator;
    /**
     * Typed as Object so any value fits; nothing here ties the value's type to the field.
     */
    private final Object value;

    public SingleFieldFilter(String field, Comparator comparator, Object value) {
        this.field = field;
        this.comparator = comparator;
        this.value = value;
    }

    public String getField() {
        return field;
    }

    public Comparator getComparator() {
        return comparator;
    }

    public Object getValue() {
        return value;
    }

    /**
     * EQ is the only comparator defined.
     */
    public static enum Comparator {
      EQ("="),
        ;

        private final String literal;

        Comparator(String literal) {
            this.literal = literal;
        }

        /**
         * Yields the operator symbol, so EQ prints as "=".
         */
        public String toString() {
            return this.literal;
        }
    
    }
}
