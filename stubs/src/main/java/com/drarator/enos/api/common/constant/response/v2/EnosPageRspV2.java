package com.drarator.enos.api.common.constant.response.v2;

import java.io.Serializable;

/**
 * Response envelope of a paged search.
 */
public class EnosPageRspV2<T> implements Serializable {
    private static final long serialVersionUID = 1L;
}
