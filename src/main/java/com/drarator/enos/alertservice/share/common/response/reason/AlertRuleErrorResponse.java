/*
 * Error codes for alert rule management, grouped by the object they concern: 600 for bad
 * arguments, the 610s for severity, the 620s for type, the 630s for content, the 660s for rules in
 * ou, 680 for rule creation in an app, 699 for the engine query, 710 for patch and 0 for success.
 * It implements both error interfaces, so the same constant serves wrapFailed and callers that
 * read getCode and getMsg.
 */
package com.drarator.enos.alertservice.share.common.response.reason;

import com.drarator.enos.api.common.constant.response.IErrorResponseInfo;

public enum AlertRuleErrorResponse implements IErrorResponse, IErrorResponseInfo {
    WRONG_ARGUMENTS(600, "wrong arguments"),
    /**
     * Within each group the last digit follows one order: 0 create, 1 delete, 2 update, 3 query
     * and 4 get, e.g. 623 is a failed type query.
     */
    SEVERITY_CREATE_FAIL(610, "fail to create severity"),
    SEVERITY_DELETE_FAIL(611, "fail to delete severity"),
    SEVERITY_UPDATE_FAIL(612, "fail to upate severity"),
    SEVERITY_QUERY_FAIL(613, "fail to query severity"),
    SEVERITY_GET_FAIL(614, "fail to get severity"),

    TYPE_CREATE_FAIL(620, "fail to create type"),
    TYPE_DELETE_FAIL(621, "fail to delete type"),
    TYPE_UPDATE_FAIL(622, "fail to update type"),
    TYPE_QUERY_FAIL(623, "fail to query type"),
    TYPE_GET_FAIL(624, "fail to get type"),

    CONTENT_CREATE_FAIL(630, "fail to create content"),
    CONTENT_DELETE_FAIL(631, "fail to delete content"),
    CONTENT_UPDATE_FAIL(632, "fail to update content"),
    CONTENT_QUERY_FAIL(633, "fail to query content"),
    CONTENT_GET_FAIL(634, "fail to get content"),

    RULE_CREATE_FAIL_INOU(660, "fail to create rule in ou"),
    RULE_DELETE_FAIL_INOU(661, "fail to delete rule in ou"),
    RULE_UPDATE_FAIL_INOU(662, "fail to update rule in ou"),
    RULE_QUERY_FAIL_INOU(663, "fail to query rule in ou"),
    RULE_GET_FAIL_INOU(664, "fail to get rule in ou"),

    // rule create within an application
    RULE_CREATE_FAIL_INAPP(680, "fail to create rule in app"),

    RULE_ENGINE_QUERY_FAIL(699, "fail to query rule for engine"),

    PATCH_FAILED(710,"patch failed"),

    SUCCESS(0, "success");

    private int errorCode;
    private String errorMessage;

    AlertRuleErrorResponse(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Delegates to getErrorCode, so both interfaces report the same value.
     */
    public int getCode() {
        return this.getErrorCode();
    }

    /**
     * Delegates to getErrorMessage, so both interfaces return the same text.
     */
    public String getMsg() {
        return this.getErrorMessage();
    }
}
