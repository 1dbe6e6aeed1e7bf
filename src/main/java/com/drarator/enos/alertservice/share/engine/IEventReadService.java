/*
 * Read side of a tenant's events: history and alarming events can each be fetched by page number
 * and size, or by scroll id and size, filtered by an IQuery and tagged with an Audit.
 */
package com.drarator.enos.alertservice.share.engine;

import com.drarator.enos.alertservice.share.common.audit.Audit;
import com.drarator.enos.alertservice.share.common.response.AlertPageRsp;
import com.drarator.enos.alertservice.share.common.response.AlertScrollRsp;
import com.drarator.enos.alertservice.share.engine.bean.AlarmingEvent;
import com.drarator.enos.alertservice.share.engine.bean.HistoryEvent;
import com.drarator.enos.alertservice.share.engine.query.IQuery;

/**
 * Description: 读取Event相关的接口
 */

public interface IEventReadService {

    AlertPageRsp<HistoryEvent> listHistory(
            String tenantId,
            IQuery query,
            int pageNo,
            int pageSize,
            Audit audit);

    AlertPageRsp<AlarmingEvent> listAlarming(
            String tenantId,
            IQuery query,
            int pageNo,
            int pageSize,
            Audit audit);

    /**
     * Scrolling takes a scrollId in place of a page number, and both scroll methods return
     * AlertScrollRsp.
     */
    AlertScrollRsp<AlarmingEvent> scrollAlarming(
        String tenantId,
        String scrollId,
        int size,
        IQuery query,
        Audit audit);

    AlertScrollRsp<HistoryEvent> scrollHistory(
        String tenantId,
        String scrollId,
        int size,
        IQuery query,
        Audit audit);
}
