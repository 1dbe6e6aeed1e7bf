package com.drarator.enos.api.common.constant.response.v2;

import java.io.Serializable;

/**
 * Stand-in for the maker's API commons EnosBatchRsp, which is not published: the response
 * envelope of a batch call; the share library only names the type.
 */
public class EnosBatchRsp<T> implements Serializable {
    private static final long serialVersionUID = 1L;
}
