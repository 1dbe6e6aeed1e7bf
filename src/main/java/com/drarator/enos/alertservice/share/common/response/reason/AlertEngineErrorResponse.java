/*
 * Error codes and messages for the alert engine, in the 7000 range. Each constant can be passed to
 * the response builders' wrapFailed, or turned into an EventException through toException.
 */
package com.drarator.enos.alertservice.share.common.response.reason;

import com.drarator.enos.alertservice.share.common.response.reason.exception.EventException;

/**
 * @Description alert engine project error response Code
 */

public enum AlertEngineErrorResponse implements IErrorResponse {

    SERVER_ERR(7500, "ServerError"),
    /**
     * SUCCESS here is 7000, while the rule enum uses 0.
     */
    SUCCESS(7000, "success"),
    
    /**
     * The limits appear only in the messages; nothing in this enum enforces them.
     */
    MAXIMUM_PAGE_LIMIT(7010, "pagesize should less than 1000"),
    MAXIMUM_RECORD_LIMIT(7020, "total size of record should less than 10000"),

	QUERY_CHECK_ERR(7030, "query error"),
	
	ORG_ID_CANNOT_BE_EMPTY(7040, "orgId can not be empty"),
	
	AUDIT_CANNOT_BE_EMPTY(7050, "audit can not be empty"),
	EVENT_CANNOT_BE_EMPTY(7051, "eventList can not be empty"),
	POINTID_CANNOT_BE_EMPTY(7052, "the modelId can not be null or empty when pointIds is exist! "),
	TIME_CANNOT_BE_EMPTY(7053, "the time can not be null"),
	NOT_SUPPORT_SCOPE_ROOTALERT_BOTH(7054, "can not support scope and rootAlert both,pls choose one of them"),
	SCOPE_TREE_ID_CANNOT_BE_EMPUTY(7055, "treeId can not be empty"),
	ROOTALERT_ID_CANNOT_BE_EMPUTY(7056, "rootAlertId can not be empty"),
	
	EVENTIDS_CANNOT_BE_EMPTY(7060, "eventIds can not be empty"),
    /**
     * The two literals are joined at compile time into one message.
     */
    SEARCHTIMEWRONG(7061, "search time duration cannot be more than setted days "
        + "and time between start and now can not be more than setted days"),
    ;

    private int errorCode;

    private String errorMessage;

    AlertEngineErrorResponse(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Pairs this constant with the caller's detail message in a new EventException. It only builds
     * the exception, so the caller must throw it.
     */
    public EventException toException(String msg) {
        return new EventException(this, msg);
    }
}
