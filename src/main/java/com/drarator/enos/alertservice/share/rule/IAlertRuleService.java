/*
 * Declares operations for four per-organization alert entities: severities, types, contents and
 * rules. Each has create, delete and update methods that return an Integer wrapped in AlertRsp,
 * plus a paged query that takes a FieldFilter, an ISorter, a page number and a page size. Every
 * method takes an Audit as its last argument. Rule details can be read scoped to an orgId, without
 * an orgId, or singly by rule id. Single content, severity and type lookups are keyed by sysPrefix
 * together with orgId.
 */
package com.drarator.enos.alertservice.share.rule;

import com.drarator.enos.alertservice.share.common.audit.Audit;
import com.drarator.enos.alertservice.share.common.query.filter.FieldFilter;
import com.drarator.enos.alertservice.share.common.query.sorter.ISorter;
import com.drarator.enos.alertservice.share.common.response.AlertPageRsp;
import com.drarator.enos.alertservice.share.common.response.AlertRsp;
import com.drarator.enos.alertservice.share.rule.bean.AlertContent;
import com.drarator.enos.alertservice.share.rule.bean.AlertRule;
import com.drarator.enos.alertservice.share.rule.bean.AlertRuleDetail;
import com.drarator.enos.alertservice.share.rule.bean.AlertSeverity;
import com.drarator.enos.alertservice.share.rule.bean.AlertType;

public interface IAlertRuleService {
	
	
	// alert severity operations
	AlertRsp<Integer> createAlertSeverity(String orgId, AlertSeverity alertConfig, Audit audit);

	/**
	 * Delete methods take only the numeric id, not the full bean that create and update take.
	 */
	AlertRsp<Integer> deleteAlertSeverity(String orgId, Integer severityId, Audit audit);

	AlertRsp<Integer> updateAlertSeverity(String orgId, AlertSeverity alertConfig, Audit audit);

	AlertPageRsp<AlertSeverity> queryAlertSeverityByOU(String orgId,
			FieldFilter alertSeverityFieldFilter, ISorter sorter, int page, int pageSize, Audit audit);

	// alert type operations
	AlertRsp<Integer> createAlertType(String orgId, AlertType alertType, Audit audit);

	AlertRsp<Integer> deleteAlertType(String orgId, Integer typeId, Audit audit);

	AlertRsp<Integer> updateAlertType(String orgId, AlertType alertType, Audit audit);

	AlertPageRsp<AlertType> queryAlertTypeByOU(String orgId,
			FieldFilter alertTypeFieldFilter, ISorter sorter, int page, int pageSize, Audit audit);

	// alert content operations
	AlertRsp<Integer> createAlertContent(String orgId, AlertContent alertContent, Audit audit);

	AlertRsp<Integer> deleteAlertContent(String orgId, Integer contentId, Audit audit);

	AlertRsp<Integer> updateAlertContent(String orgId, AlertContent alertContent, Audit audit);

	AlertPageRsp<AlertContent> queryAlertContentByOU(String orgId,
			FieldFilter alertContentFieldFilter, ISorter sorter, int page, int pageSize, Audit audit);

	// alert rule operations
	AlertRsp<Integer> createAlertRuleOU(String orgId, AlertRule alertRule, Audit audit);

	AlertRsp<Integer> deleteAlertRuleOU(String orgId, Integer ruleId, Audit audit);

	AlertRsp<Integer> updateAlertRuleOU(String orgId, AlertRule alertRule, Audit audit);

	AlertPageRsp<AlertRule> queryAlertRuleByOU(String orgId,
			FieldFilter alertRuleFieldFilter, ISorter sorter, int page, int pageSize, Audit audit);


	AlertPageRsp<AlertRuleDetail> queryAlertRuleDetailByOU(String orgId,
																	FieldFilter alertRuleFieldFilter, ISorter sorter, int page, int pageSize, Audit audit);

	/**
	 * Unlike every other query here, it takes no orgId, and it names its page argument pageNo
	 * instead of page.
	 */
	AlertPageRsp<AlertRuleDetail> queryAlertRuleDetail(FieldFilter fieldFilter, ISorter sorter, int pageNo, int pageSize, Audit audit);


	/**
	 * Keyed by sysPrefix and orgId with no id, so it returns a single AlertContent rather than a
	 * page.
	 */
	AlertRsp<AlertContent> getAlertContent(String sysPrefix, String orgId, Audit audit);
	
	AlertRsp<AlertSeverity> getAlertSeverity(String sysPrefix, String orgId, Audit audit);

	AlertRsp<AlertType> getAlertType(String sysPrefix, String orgId, Audit audit);

	/**
	 * Returns one rule detail, addressed by orgId plus the same Integer rule id that
	 * deleteAlertRuleOU takes.
	 */
	AlertRsp<AlertRuleDetail> getAlertRuleDetailOU(String orgId, Integer ruleId, Audit audit);
}
