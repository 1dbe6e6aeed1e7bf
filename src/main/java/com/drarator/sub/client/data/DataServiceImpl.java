/*
 * Subscribes an IDataHandler through doSubscribe with StreamMessage as the target, so each message
 * value is parsed from JSON into a StreamMessage before dataRead, or in batch mode dataReads,
 * receives it.
 */
package com.drarator.sub.client.data;

import com.drarator.sub.client.BaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;
import com.drarator.sub.common.model.dto.StreamMessage;

/**
 * Data points (categories DATA and OFFLINE), each message value read as a StreamMessage.
 */
public class DataServiceImpl extends BaseService implements IDataService {

    /**
     * The shorter overloads pass null for the missing appId and listener and end in the
     * four-argument form.
     */
    @Override
    public void subscribe(IDataHandler dataHandler, String tenantId) throws SubscribeException {
        subscribe(dataHandler, tenantId, null, null);
    }

    @Override
    public void subscribe(IDataHandler dataHandler, String tenantId, String appId) throws SubscribeException {
        subscribe(dataHandler, tenantId, appId, null);
    }

    @Override
    public void subscribe(IDataHandler dataHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException {
        doSubscribe(StreamMessage.class, dataHandler::dataRead, dataHandler::dataReads, tenantId, appId, listener);
    }
}
