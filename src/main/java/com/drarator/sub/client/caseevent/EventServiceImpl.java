/*
 * Subscribes an IEventHandler through doSubscribe with String as the target type, so eventRead
 * gets each raw message value and eventReads gets a pull's worth in batch mode.
 */
package com.drarator.sub.client.caseevent;

import com.drarator.sub.client.BaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * Events, each message value handed on as it is.
 */
public class EventServiceImpl extends BaseService implements IEventService {

    /**
     * The shorter overloads pass null for the missing appId and listener and end in the
     * four-argument form.
     */
    @Override
    public void subscribe(IEventHandler eventHandler, String tenantId) throws SubscribeException {
        subscribe(eventHandler, tenantId, null, null);
    }

    @Override
    public void subscribe(IEventHandler eventHandler, String tenantId, String appId) throws SubscribeException {
        subscribe(eventHandler, tenantId, appId, null);
    }

    @Override
    public void subscribe(IEventHandler eventHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException {
        doSubscribe(String.class, eventHandler::eventRead, eventHandler::eventReads, tenantId, appId, listener);
    }
}
