package com.drarator.enos.api.common.constant.response.v2;

import java.io.Serializable;

/**
 * Response envelope of a batch call, one result an item.
 */
public class EnosBatchRsp<T> implements Serializable {
    private static final long serialVersionUID = 1L;
}
