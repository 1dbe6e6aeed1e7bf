package com.drarator.enos.alertservice.share.rule;

import com.drarator.enos.alertservice.share.rule.bean.BatchResponse;
import com.drarator.enos.alertservice.share.rule.vo.AlertSeverityVo;
import com.drarator.enos.alertservice.share.rule.vo.GenerateSeverity;
import com.drarator.enos.api.common.constant.request.Audit;
import com.drarator.enos.api.common.constant.request.Pagination;
import com.drarator.enos.api.common.constant.response.EnosCommonRsp;
import com.drarator.enos.api.common.constant.response.v2.EnosPageRspV2;
import com.drarator.enos.api.framework.expr.IFQLExpression;

import java.util.List;

/**
 * Severity interface with String ids; its search takes only an org, an expr and a pagination.
 */
public interface IRuleSeverityService {

    /**
     * query alert severity with filter
     *
     * @param orgId org id
     * @param expr  filter expr, could be null or empty
     * @param pagination pagination params
     * @return response
     */
    EnosPageRspV2<AlertSeverityVo> searchAlertSeverity(String orgId,
                                                       IFQLExpression expr,
                                                       Pagination pagination,
                                                       Audit audit);

    /**
     * create alert severity
     *
     * @param orgId         org id
     * @param alertSeverity {@link GenerateSeverity}
     * @return response
     */
    EnosCommonRsp<String> createAlertSeverity(String orgId, GenerateSeverity alertSeverity, Audit audit);

    /**
     * delete alert severity
     *
     * @param orgId      org id
     * @param ruleId     alert rule id
     * @param severityId alert severity id
     * @return response
     */
    EnosCommonRsp<String> deleteAlertSeverity(String orgId, String ruleId, String severityId, Audit audit);

    /**
     * update alert severity
     *
     * @param orgId         org id
     * @param alertSeverity {@link GenerateSeverity}
     * @param forceUpdate   force update or not
     * @return response
     */
    EnosCommonRsp<String> updateAlertSeverity(String orgId, GenerateSeverity alertSeverity, Boolean forceUpdate, Audit audit);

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
     * download alert severity
     *
     * @param orgId      org id
     * @param fields     download fields
     * @param ruleId     rule id
     * @param truncation truncation or not
     * @return response
     */
    EnosCommonRsp<byte[]> downloadFile(String orgId, List<String> fields, String ruleId, Boolean truncation, Audit audit);
}
