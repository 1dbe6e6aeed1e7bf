/*
 * Both shorter subscribe overloads funnel into the four-argument form. That form hands the
 * handler's single and list callbacks to BaseService.doSubscribe with String as the value type, so
 * reports are never parsed into objects on the way.
 */
package com.drarator.sub.client.report;

import com.drarator.sub.client.BaseService;
import com.drarator.sub.client.internal.ConnectionStateListener;
import com.drarator.sub.common.exception.SubscribeException;

/**
 * Reports, each message value handed on as it is.
 */
public class ReportServiceImpl extends BaseService implements IReportService {

    @Override
    public void subscribe(IReportHandler reportHandler, String tenantId) throws SubscribeException {
        subscribe(reportHandler, tenantId, null, null);
    }

    @Override
    public void subscribe(IReportHandler reportHandler, String tenantId, String appId) throws SubscribeException {
        subscribe(reportHandler, tenantId, appId, null);
    }

    @Override
    public void subscribe(IReportHandler reportHandler, String tenantId, String appId,
            ConnectionStateListener listener) throws SubscribeException {
        // reportRead takes one value and reportReads takes a list. doSubscribe decides which one a
        // message reaches. A handler that overrides neither gets nothing, since both defaults are
        // empty.
        doSubscribe(String.class, reportHandler::reportRead, reportHandler::reportReads, tenantId, appId, listener);
    }
}
