/*
 * Contract for a tenant's active alerts: paged search by ids, scope, root alert, projection,
 * filter and pagination, aggregation, single and batch creation, tag updates, deletion and
 * closing. The tenant id always comes first, and six of the eight methods also take an Audit. The
 * batch calls return EnosBatchRsp of strings, search returns a page of ActiveAlert, and the rest
 * return EnosCommonRsp.
 */
package com.drarator.enos.alertservice.share.engine;

import com.drarator.enos.alertservice.share.engine.bean.ActiveAlert;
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

public interface IActiveAlertService {
    EnosPageRspV2<ActiveAlert> searchActiveAlert(
            String tenantId,
            String alertId,
            String ruleId,
            String deviceId,
            String productId,
            String sourceId,
            Scope scope,
            RootAlert rootAlert,
            Projection projection,
            IFQLExpression filter,
            Pagination pagination,
            Audit audit);

    EnosCommonRsp<Integer> updateActiveAlertTags(
            String tenantId,
            String alertId,
            Map<String, String> tags,
            Boolean append,
            Audit audit);

    /**
     * Results come back as a map from string to object, shaped by the IFQLExpression rather than
     * by a fixed result type.
     */
    EnosCommonRsp<Map<String, Object>> aggregateActiveAlert(
            String tenantId,
            String alertId,
            String ruleId,
            String deviceId,
            String productId,
            IFQLExpression expression,
            Audit audit);

    EnosCommonRsp<String> createActiveAlert(
            String tenantId,
            ActiveAlert alert,
            Audit audit);

    EnosBatchRsp<String> batchCreateActiveAlerts(
            String tenantId,
            List<ActiveAlert> alerts,
            Audit audit);

    EnosCommonRsp<String> deleteActiveAlert(
            String tenantId,
            String id);

    /**
     * Applies one tags map and one append flag to every listed id, the batch form of
     * updateActiveAlertTags.
     */
    EnosBatchRsp<String> batchUpdateActiveAlertTags(
            String tenantId,
            List<String> alertIds,
            Map<String, String> tags,
            Boolean append);

    /**
     * The close time is a Long, while the reason and remark are free strings.
     */
    EnosCommonRsp<String> closeActiveAlert(
            String tenantId,
            String alertId,
            Long closedTime,
            String closedReason,
            String closedRemark,
            Audit audit);
}
