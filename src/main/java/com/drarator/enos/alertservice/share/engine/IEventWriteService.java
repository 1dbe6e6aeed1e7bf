/*
 * Write side of a tenant's events, pairing each operation on alarming events with a history
 * counterpart: batch inserts, deletes by id and tag updates. recoverAlarmings has no history
 * counterpart. Inserts and recovery report an EventResultInfo, while deletes and tag updates
 * report an Integer.
 */
package com.drarator.enos.alertservice.share.engine;

import com.drarator.enos.alertservice.share.common.audit.Audit;
import com.drarator.enos.alertservice.share.common.response.AlertRsp;
import com.drarator.enos.alertservice.share.engine.bean.AlarmingEvent;
import com.drarator.enos.alertservice.share.engine.bean.EventResultInfo;
import com.drarator.enos.alertservice.share.engine.bean.HistoryEvent;

import java.util.List;
import java.util.Map;

/**
 * Description: 写入Event相关的接口
 */

public interface IEventWriteService {

    AlertRsp<EventResultInfo> insertAlarmings(
            String tenantId,
            List<AlarmingEvent> events,
            Audit audit);

    AlertRsp<EventResultInfo> insertHistorys(
            String tenantId,
            List<HistoryEvent> events,
            Audit audit);


    AlertRsp<EventResultInfo> recoverAlarmings(
        String tenantId,
        List<String> ids,
        Long recoverTime,
        Audit audit);

    AlertRsp<Integer> deleteAlarmings(
        String tenantId,
        List<String> ids,
        Audit audit);

    AlertRsp<Integer> deleteHistorys(
        String tenantId,
        List<String> ids,
        Audit audit);

    /**
     * Tag updates here take no append flag, unlike the tag methods of the alert services.
     */
    AlertRsp<Integer> updateAlarmingTags(
        String tenantId,
        List<String> ids,
        Map<String, String> tags,
        Audit audit);

    AlertRsp<Integer> updateHistoryTags(
        String tenantId,
        List<String> ids,
        Map<String, String> tags,
        Audit audit);


}
