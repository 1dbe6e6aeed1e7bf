/*
 * Declares subscribing an alert handler for a tenant, with an optional app id and connection state
 * listener, plus unsubscribing; commit control is inherited from the base service interface.
 */
package com.drarator.sub.client.event;

import com.drarator.sub.client.IBaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

public interface IAlertService extends IBaseService {
    void subscribe(IAlertHandler alertHandler, String tenantId)
            throws SubscribeException;

    void subscribe(IAlertHandler alertHandler, String tenantId, String appId)
            throws SubscribeException;

    void subscribe(IAlertHandler alertHandler, String tenantId, String appId, ConnectionStateListener listener)
            throws SubscribeException;

    void unsubscribe() throws SubscribeException;
}
