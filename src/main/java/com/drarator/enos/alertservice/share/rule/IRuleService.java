package com.drarator.enos.alertservice.share.rule;

import com.drarator.enos.alertservice.share.rule.bean.BatchResponse;
import com.drarator.enos.alertservice.share.rule.condition.AbstractCondition;
import com.drarator.enos.alertservice.share.rule.vo.AlertRuleVo;
import com.drarator.enos.alertservice.share.rule.vo.GenerateRule;
import com.drarator.enos.api.common.constant.request.Audit;
import com.drarator.enos.api.common.constant.request.Pagination;
import com.drarator.enos.api.common.constant.response.EnosCommonRsp;
import com.drarator.enos.api.common.constant.response.v2.EnosPageRspV2;
import com.drarator.enos.api.framework.expr.IFQLExpression;

import java.util.List;

/**
 * Rule interface: delete, update and create take no Audit, and those three return a raw
 * EnosCommonRsp.
 */
public interface IRuleService {

    /**
     * query alert rule with filter and multi-sort
     *
     * @param orgId      org id
     * @param severityId severity id
     * @param typeId     type id
     * @param expr       filter expr, could be null or empty
     * @param pagination     pagination params
     * @return response
     */
    EnosPageRspV2<AlertRuleVo> searchAlertRule(String orgId,
                                               String severityId,
                                               String typeId,
                                               IFQLExpression expr,
                                               Pagination pagination,
                                               Audit audit);

    /**
     * delete alert rule
     *
     * @param ruleId alert rule id
     * @return response
     */
    EnosCommonRsp deleteAlertRule(String orgId, String ruleId, String iamToken);

    /**
     * update alert rule
     *
     * @param orgId      org id
     * @param alertRule  {@link GenerateRule}
     * @param forceUpdate force update or not
     * @param abstractCondition condition
     * @return response
     */
    EnosCommonRsp updateAlertRule(String orgId, GenerateRule alertRule, Boolean forceUpdate, AbstractCondition abstractCondition);

    /**
     * create alert rule
     *
     * @param orgId     org id
     * @param alertRule {@link GenerateRule}
     * @param abstractCondition condition
     * @return response
     */
    EnosCommonRsp createAlertRule(String orgId, GenerateRule alertRule, AbstractCondition abstractCondition);

    /**
     * upload file
     *
     * @param orgId    org id
     * @param fileData file binary data
     * @param fileName file name
     * @return response
     */
    EnosCommonRsp<BatchResponse> uploadFile(String orgId, byte[] fileData, String fileName, Audit audit);

    /**
     * download alert rule
     *
     * @param orgId      org id
     * @param fields     download fields
     * @param ruleId     rule id
     * @param expr       filter expr, could be null or empty
     * @param truncation truncation or not
     * @return response
     */
    EnosCommonRsp<byte[]> downloadFile(String orgId, List<String> fields, String ruleId, IFQLExpression expr,
        Boolean truncation, Audit audit);
}
