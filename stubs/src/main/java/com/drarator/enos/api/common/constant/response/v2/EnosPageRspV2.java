package com.drarator.enos.api.common.constant.response.v2;

import java.io.Serializable;

/**
 * Stand-in for the maker's API commons EnosPageRspV2, which is not published: the response
 * envelope of a paged search; the share library only names the type.
 */
public class EnosPageRspV2<T> implements Serializable {
    private static final long serialVersionUID = 1L;
}
