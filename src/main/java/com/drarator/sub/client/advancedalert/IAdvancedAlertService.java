/*
 * Declares subscribing an advanced alert handler for a tenant, with an optional app id and
 * connection state listener, and unsubscribing; commit control is inherited from the base service
 * interface.
 */
package com.drarator.sub.client.advancedalert;

import com.drarator.sub.client.IBaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

public interface IAdvancedAlertService extends IBaseService {
    void subscribe(IAdvancedAlertHandler advancedAlertHandler, String tenantId)
            throws SubscribeException;

    void subscribe(IAdvancedAlertHandler advancedAlertHandler, String tenantId, String appId)
            throws SubscribeException;

    void subscribe(IAdvancedAlertHandler advancedAlertHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException;

    void unsubscribe() throws SubscribeException;
}
