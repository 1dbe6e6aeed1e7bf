package com.drarator.sub.client.newdata;

import com.drarator.sub.client.IBaseService;
import com.drarator.sub.client.data.IDataHandler;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * New data points, handled like IDataService's. Overloads add an optional appId and
 * ConnectionStateListener; every failure surfaces as SubscribeException.
 */
public interface INewDataService extends IBaseService {

    /**
     * Takes the same IDataHandler type as the data service, so one handler class can serve both.
     */
    void subscribe(IDataHandler dataHandler, String tenantId)
            throws SubscribeException;

    void subscribe(IDataHandler dataHandler, String tenantId, String appId)
            throws SubscribeException;

    /**
     * Longest form; each shorter overload leaves out the trailing arguments.
     */
    void subscribe(IDataHandler dataHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException;

    void unsubscribe() throws SubscribeException;
}
