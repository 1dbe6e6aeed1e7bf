/*
 * Declares subscribing an event handler for a tenant, with an optional app id and connection state
 * listener, plus unsubscribing; commit control is inherited from the base service interface.
 */
package com.drarator.sub.client.caseevent;

import com.drarator.sub.client.IBaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * Event Service
 */
public interface IEventService extends IBaseService {
    void subscribe(IEventHandler eventHandler, String tenantId)
            throws SubscribeException;

    void subscribe(IEventHandler eventHandler, String tenantId, String appId)
            throws SubscribeException;

    void subscribe(IEventHandler eventHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException;

    void unsubscribe() throws SubscribeException;
}
