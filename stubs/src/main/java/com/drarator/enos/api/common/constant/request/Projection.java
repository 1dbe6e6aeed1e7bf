package com.drarator.enos.api.common.constant.request;

import java.io.Serializable;

/**
 * Stand-in for the maker's API commons Projection, which is not published: the fields that a
 * search request asks for; the share library only names the type.
 */
public class Projection implements Serializable {
    private static final long serialVersionUID = 1L;
}
