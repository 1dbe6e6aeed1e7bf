/*
 * Names a partition by topic and number. It is immutable and has value equality, so two instances
 * built from the same pair find the same entry in a map of offsets.
 */
package com.drarator.sub.common.model;

import java.util.Objects;

/**
 * A partition of a topic, the key of the consumed offsets.
 */
public final class TPartition {
    private final String topic;
    private final int partition;

    public TPartition(String topic, int partition) {
        this.topic = topic;
        this.partition = partition;
    }

    public String topic() {
        return topic;
    }

    public int partition() {
        return partition;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TPartition)) {
            return false;
        }
        TPartition other = (TPartition) o;
        // The topic is compared with Objects.equals, so two null topics with the same number are
        // equal. For example, ("t",0) equals ("t",0) but not ("t",1).
        return partition == other.partition && Objects.equals(topic, other.topic);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal partitions always hash
        // alike.
        return Objects.hash(topic, partition);
    }
}
