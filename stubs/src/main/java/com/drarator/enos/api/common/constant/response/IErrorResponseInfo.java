package com.drarator.enos.api.common.constant.response;

/**
 * An error as the v2 interfaces report it: a code and a message.
 */
public interface IErrorResponseInfo {

    int getCode();

    String getMsg();
}
