package com.drarator.enos.alertservice.share.rule;

import com.drarator.enos.alertservice.share.rule.bean.BatchResponse;
import com.drarator.enos.alertservice.share.rule.vo.AlertTypeVo;
import com.drarator.enos.alertservice.share.rule.vo.GenerateType;
import com.drarator.enos.api.common.constant.request.Audit;
import com.drarator.enos.api.common.constant.request.Pagination;
import com.drarator.enos.api.common.constant.response.EnosCommonRsp;
import com.drarator.enos.api.common.constant.response.v2.EnosPageRspV2;
import com.drarator.enos.api.framework.expr.IFQLExpression;

import java.util.List;

/**
 * Type interface that mirrors the severity interface call for call, with type ids in place of
 * severity ids.
 */
public interface IRuleTypeService {

    /**
     * search alert type with filter
     *
     * @param orgId org id
     * @param expr filter expr, could be null or empty
     * @param pagination pagination params
     * @param audit audit info
     * @return response
     */
    EnosPageRspV2<AlertTypeVo> searchAlertType(String orgId, IFQLExpression expr, Pagination pagination, Audit audit);

    /**
     * create alert type
     *
     * @param orgId org id
     * @param alertType {@link GenerateType}
     * @return response
     */
    EnosCommonRsp<String> createAlertType(String orgId, GenerateType alertType, Audit audit);

    /**
     * delete alert type
     *
     * @param orgId org id
     * @param ruleId rule id
     * @param typeId type id
     * @return response
     */
    EnosCommonRsp<String> deleteAlertType(String orgId, String ruleId, String typeId, Audit audit);

    /**
     * update alert type
     *
     * @param orgId org id
     * @param alertType {@link GenerateType}
     * @param forceUpdate force update or not
     * @return response
     */
    EnosCommonRsp<String> updateAlertType(String orgId, GenerateType alertType, Boolean forceUpdate, Audit audit);

    /**
     * upload file
     *
     * @param orgId org id
     * @param fileData file binary data
     * @param fileName file name
     * @return response
     */
    EnosCommonRsp<BatchResponse> uploadFile(String orgId, byte[] fileData, String fileName, Audit audit);

    /**
     * download alert type
     *
     * @param orgId org id
     * @param fields download fields
     * @param ruleId rule id
     * @param truncation truncation or not
     * @param audit audit info
     * @return response
     */
    EnosCommonRsp<byte[]> downloadFile(String orgId, List<String> fields, String ruleId, Boolean truncation, Audit audit);
}
