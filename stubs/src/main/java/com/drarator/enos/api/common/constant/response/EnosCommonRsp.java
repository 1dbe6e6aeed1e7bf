package com.drarator.enos.api.common.constant.response;

import java.io.Serializable;

/**
 * Stand-in for the maker's API commons EnosCommonRsp, which is not published: the common
 * response envelope of the alert service's v2 interfaces; the share library only names the
 * type.
 */
public class EnosCommonRsp<T> implements Serializable {
    private static final long serialVersionUID = 1L;
}
