package com.drarator.enos.alertservice.share.rule;

import com.drarator.enos.alertservice.share.rule.bean.BatchResponse;
import com.drarator.enos.alertservice.share.rule.vo.AlertContentVo;
import com.drarator.enos.alertservice.share.rule.vo.GenerateContent;
import com.drarator.enos.api.common.constant.request.Audit;
import com.drarator.enos.api.common.constant.request.Pagination;
import com.drarator.enos.api.common.constant.response.EnosCommonRsp;
import com.drarator.enos.api.common.constant.response.v2.EnosPageRspV2;
import com.drarator.enos.api.framework.expr.IFQLExpression;

import java.util.List;

/**
 * Newer content interface: ids are Strings, filters are FQL expressions, and responses use the
 * common wrapper types.
 */
public interface IRuleContentService {

    /**
     * query alert content with filter and multi-sort
     *
     * @param orgId             org id
     * @param ruleId            rule id
     * @param severityId        severity id
     * @param typeId            type id
     * @param expr              filter expr, could be null or empty
     * @param pagination sort items
     * @return response
     */
    EnosPageRspV2<AlertContentVo> searchAlertContent(String orgId,
                                                     String ruleId,
                                                     String severityId,
                                                     String typeId,
                                                     IFQLExpression expr,
                                                     Pagination pagination,
                                                     Audit audit);

    /**
     * get alert content by id
     *
     * @param orgId org id
     * @param id    alert content id
     * @return response
     */
    EnosCommonRsp<AlertContentVo> getAlertContent(String orgId, String id, Audit audit);

    /**
     * create alert content
     *
     * @param orgId   org id
     * @param content {@link GenerateContent}
     * @return response
     */
    EnosCommonRsp<String> createAlertContent(String orgId, GenerateContent content, Audit audit);

    /**
     * delete alert content
     *
     * @param orgId org id
     * @param id    alert content id
     * @return response
     */
    EnosCommonRsp<String> deleteAlertContent(String orgId, String ruleId, String id, Audit audit);

    /**
     * update alert content
     *
     * @param orgId   org id
     * @param content {@link GenerateContent}
     * @param force   force or not
     * @return response
     */
    EnosCommonRsp<String> updateAlertContent(String orgId, GenerateContent content, Boolean force, Audit audit);

    /**
     * Takes raw file bytes plus the file name, and answers with a batch result rather than a
     * single id.
     */
    EnosCommonRsp<BatchResponse> uploadFile(String orgId, byte[] fileData, String fileName, Audit audit);

    /**
     * download alert content
     *
     * @param orgId      org id
     * @param fields     downloads fields
     * @param ruleId     rule id
     * @param expr       filter expr, could be null or empty
     * @param truncation truncation or not
     * @return response
     */
    EnosCommonRsp<byte[]> downloadFile(String orgId, List<String> fields, String ruleId, IFQLExpression expr,
        Boolean truncation, Audit audit);

}
