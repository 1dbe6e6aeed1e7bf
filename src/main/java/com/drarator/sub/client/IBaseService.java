package com.drarator.sub.client;

/**
 * Base interface for all consuming service
 *
 */
public interface IBaseService {

    /**
     * Notify manual commit
     */
    default void selfDoCommit() {
    }

    /**
     * Disable Automatic Commit.
     */
    default void disableAutoCommit() {
    }

    /**
     * Set Automatic Commit interval in Seconds. Do nothing if {@link IBaseService#disableAutoCommit()} is set.
     *
     * @param intervalSecond
     */
    default void setAutoCommitIntervalSecond(int intervalSecond) {

    }

    default void enableAutoCommit() {
    }

    /**
     * Every default here is a no-op, so this reports true even after disableAutoCommit unless an
     * implementation overrides both.
     */
    default boolean isAutoCommit() {
        return true;
    }
}
