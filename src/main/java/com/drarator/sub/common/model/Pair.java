package com.drarator.sub.common.model;

/**
 * Two values; ClientEncoder reads a command id and its message from one.
 */
public class Pair<A, B> {
    /**
     * No equals or hashCode, so two pairs compare by identity.
     */
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
