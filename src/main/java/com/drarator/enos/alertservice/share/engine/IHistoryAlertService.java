/*
 * Contract for a tenant's history alerts: paged search, tag updates, and single or batch creation.
 * Unlike active alerts, there is no delete, close or aggregate call. Search accepts the same id,
 * scope, root alert, projection, filter and paging inputs as the active-alert search, plus a start
 * and end time.
 */
package com.drarator.enos.alertservice.share.engine;

import com.drarator.enos.alertservice.share.engine.bean.HistoryAlert;
import com.drarator.enos.alertservice.share.engine.bean.RootAlert;
import com.drarator.enos.alertservice.share.engine.bean.Scope;
import com.drarator.enos.api.common.constant.request.Audit;
import com.drarator.enos.api.common.constant.request.Pagination;
import com.drarator.enos.api.common.constant.request.Projection;
import com.drarator.enos.api.common.constant.response.EnosCommonRsp;
import com.drarator.enos.api.common.constant.response.v2.EnosBatchRsp;
import com.drarator.enos.api.common.constant.response.v2.EnosPageRspV2;
import com.drarator.enos.api.framework.expr.IFQLExpression;

import java.util.List;
import java.util.Map;

public interface IHistoryAlertService {
    /**
     * startTime and endTime are passed as strings, so their format is left to the implementation.
     */
    EnosPageRspV2<HistoryAlert> searchHistoryAlert(
            String tenantId,
            String alertId,
            String ruleId,
            String deviceId,
            String productId,
            String sourceId,
            Scope scope,
            RootAlert rootAlert,
            String startTime,
            String endTime,
            Projection projection,
            IFQLExpression filter,
            Pagination pagination,
            Audit audit);

    EnosCommonRsp<Integer> updateHistoryAlertTags(
            String tenantId,
            String alertId,
            Map<String, String> tags,
            Boolean append,
            Audit audit);

    /**
     * This is the only method here without an Audit parameter.
     */
    EnosCommonRsp<String> createHistoryAlert(
            String tenantId,
            HistoryAlert alert);


    EnosBatchRsp<String> batchCreateHistoryAlerts(
            String tenantId,
            List<HistoryAlert> alerts,
            Audit audit);
}
