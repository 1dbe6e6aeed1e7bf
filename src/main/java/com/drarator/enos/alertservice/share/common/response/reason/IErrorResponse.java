package com.drarator.enos.alertservice.share.common.response.reason;

/**
 * @Description type of ErrorResponse
 */
public interface IErrorResponse {

    /**
     * Numeric code for an error; each enum sets its own numbering.
     */
    int getErrorCode();

    String getErrorMessage();

}
