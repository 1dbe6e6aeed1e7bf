/*
 * Subscribes a report handler for a tenant, optionally with an appId and a connection listener,
 * and ends the subscription. Every failure is thrown as SubscribeException.
 */
package com.drarator.sub.client.report;

import com.drarator.sub.client.IBaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * Report Service: overloads add an optional appId and ConnectionStateListener.
 */
public interface IReportService extends IBaseService {
    void subscribe(IReportHandler reportHandler, String tenantId)
            throws SubscribeException;

    void subscribe(IReportHandler reportHandler, String tenantId, String appId)
            throws SubscribeException;

    /**
     * This is the fullest form; ReportServiceImpl's two shorter overloads call it with null for
     * whatever they leave out.
     */
    void subscribe(IReportHandler reportHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException;

    void unsubscribe() throws SubscribeException;
}
