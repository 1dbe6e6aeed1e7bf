package com.drarator.enos.api.common.constant.request;

import java.io.Serializable;

/**
 * Paging of a search request.
 */
public class Pagination implements Serializable {
    private static final long serialVersionUID = 1L;
}
