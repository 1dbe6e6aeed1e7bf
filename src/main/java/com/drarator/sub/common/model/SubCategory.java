package com.drarator.sub.common.model;

/**
 * What a subscription is for; the id travels as the AuthReq's subType.
 */
public enum SubCategory {
    EVENT(1),
    DATA(2),
    OFFLINE(3),
    NEW_DATA(4),
    NEW_OFFLINE(5),
    CASE(6),
    ALERT(7),
    REPORT(8),
    ASSET(9);

    /**
     * The explicit id is sent, not the ordinal. Constants may be reordered, but an id must not
     * change.
     */
    private final int id;

    SubCategory(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
