/*
 * Callback pair for a subscription connection being established or lost.
 */
package com.drarator.sub.client.internal;

public interface ConnectionStateListener {
    void connected();
    void disconnected();

}
