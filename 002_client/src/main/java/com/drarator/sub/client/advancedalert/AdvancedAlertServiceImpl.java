package com.drarator.sub.client.advancedalert;

import com.drarator.sub.client.BaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * Advanced alerts, each message value handed on as it is.
 */
public class AdvancedAlertServiceImpl extends BaseService implements IAdvancedAlertService {

    @Override
    public void subscribe(IAdvancedAlertHandler eventHandler, String tenantId) throws SubscribeException {
        subscribe(eventHandler, tenantId, null, null);
    }

    @Override
    public void subscribe(IAdvancedAlertHandler eventHandler, String tenantId, String appId)
            throws SubscribeException {
        subscribe(eventHandler, tenantId, appId, null);
    }

    @Override
    public void subscribe(IAdvancedAlertHandler eventHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException {
        doSubscribe(String.class, eventHandler::advancedAlertRead, eventHandler::advancedAlertReads, tenantId, appId,
                listener);
    }
}
