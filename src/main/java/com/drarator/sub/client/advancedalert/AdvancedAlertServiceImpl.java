/*
 * Subscribes an IAdvancedAlertHandler through doSubscribe with String as the target type, so each
 * advanced alert reaches advancedAlertRead as raw message text, or reaches advancedAlertReads as a
 * list in batch mode.
 */
package com.drarator.sub.client.advancedalert;

import com.drarator.sub.client.BaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * Advanced alerts, each message value handed on as it is.
 */
public class AdvancedAlertServiceImpl extends BaseService implements IAdvancedAlertService {

    /**
     * The shorter overloads fill the missing appId and listener with null and delegate to the
     * four-argument form.
     */
    @Override
    public void subscribe(IAdvancedAlertHandler advancedAlertHandler, String tenantId) throws SubscribeException {
        subscribe(advancedAlertHandler, tenantId, null, null);
    }

    @Override
    public void subscribe(IAdvancedAlertHandler advancedAlertHandler, String tenantId, String appId)
            throws SubscribeException {
        subscribe(advancedAlertHandler, tenantId, appId, null);
    }

    @Override
    public void subscribe(IAdvancedAlertHandler advancedAlertHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException {
        doSubscribe(String.class, advancedAlertHandler::advancedAlertRead, advancedAlertHandler::advancedAlertReads,
                tenantId, appId, listener);
    }
}
