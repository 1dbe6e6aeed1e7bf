/*
 * Unchecked exception carrying an integer error code plus a message; only the IErrorResponse
 * constructor also fills codeName, from that response's error message.
 */
package com.drarator.enos.alertservice.share.common.response.reason.exception;

import com.drarator.enos.alertservice.share.common.response.reason.IErrorResponse;

public class EventException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private int code;
	private String codeName;
	public EventException () {
		
	}
	/**
	 * Passes an empty message, so getMessage returns "" and codeName stays null.
	 */
	public EventException(int code) {
		this(code,"");
	}
	public EventException(int code, String msg) {
		super(msg);
		this.code = code;
	}
	public EventException(IErrorResponse rsp, String msg) {
		super(msg);
		this.code = rsp.getErrorCode();
		this.codeName = rsp.getErrorMessage();
	}
	public int getCode () {
		return code;
	}
	
	public String getCodeName () {
		return this.codeName;
	}
}
