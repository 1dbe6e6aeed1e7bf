package com.drarator.enos.api.common.constant.response;

/**
 * Stand-in for the maker's API commons IErrorResponseInfo, which is not published: an error as
 * the v2 interfaces report it, with only the members that the share library's error codes
 * implement (a code and a message).
 */
public interface IErrorResponseInfo {

    int getCode();

    String getMsg();
}
