package com.drarator.enos.api.common.constant.request;

import java.io.Serializable;

/**
 * Stand-in for the maker's API commons Audit, which is not published: who makes a call to the
 * alert service's v2 interfaces; the share library only names the type.
 */
public class Audit implements Serializable {
    private static final long serialVersionUID = 1L;
}
