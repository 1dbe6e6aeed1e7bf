package com.drarator.enos.api.common.constant.request;

import java.io.Serializable;

/**
 * Stand-in for the maker's API commons Pagination, which is not published: the paging of a
 * search request; the share library only names the type.
 */
public class Pagination implements Serializable {
    private static final long serialVersionUID = 1L;
}
