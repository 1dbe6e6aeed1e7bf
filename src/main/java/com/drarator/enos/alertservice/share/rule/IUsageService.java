/*
 * Exposes one usage aggregation call that returns a list of quota-service Stat records for the
 * given prefix.
 */
package com.drarator.enos.alertservice.share.rule;

import com.drarator.enos.api.common.constant.request.Audit;
import com.drarator.enos.api.common.constant.response.EnosCommonRsp;
import com.drarator.enos.quota_service.share.vo.Stat;

import java.util.List;

public interface IUsageService {
    /**
     * usage aggregation
     * @param prefix tenant/org
     */
    EnosCommonRsp<List<Stat>> usageAggregation(String prefix, Audit request);
}
