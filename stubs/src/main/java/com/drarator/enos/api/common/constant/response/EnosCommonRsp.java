package com.drarator.enos.api.common.constant.response;

import java.io.Serializable;

/**
 * Common response envelope of the alert service's v2 interfaces.
 */
public class EnosCommonRsp<T> implements Serializable {
    private static final long serialVersionUID = 1L;
}
