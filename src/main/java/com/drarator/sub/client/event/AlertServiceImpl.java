/*
 * Subscribes an IAlertHandler through doSubscribe with Alert as the target, so each message value
 * is parsed from JSON into an Alert before alertRead, or in batch mode alertReads, receives it.
 */
package com.drarator.sub.client.event;

import com.drarator.sub.client.BaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;
import com.drarator.sub.common.model.Alert;

/**
 * Alerts, each message value read as an Alert.
 */
public class AlertServiceImpl extends BaseService implements IAlertService {

    /**
     * The shorter overloads pass null for the missing appId and listener and end in the
     * four-argument form.
     */
    @Override
    public void subscribe(IAlertHandler alertHandler, String tenantId) throws SubscribeException {
        subscribe(alertHandler, tenantId, null, null);
    }

    @Override
    public void subscribe(IAlertHandler alertHandler, String tenantId, String appId) throws SubscribeException {
        subscribe(alertHandler, tenantId, appId, null);
    }

    @Override
    public void subscribe(IAlertHandler alertHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException {
        doSubscribe(Alert.class, alertHandler::alertRead, alertHandler::alertReads, tenantId, appId, listener);
    }
}
