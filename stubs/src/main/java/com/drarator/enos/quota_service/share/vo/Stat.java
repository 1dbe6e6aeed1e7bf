package com.drarator.enos.quota_service.share.vo;

import java.io.Serializable;

/**
 * Stand-in for the quota service's share library Stat, which is not published: one usage
 * figure of a usage aggregation; the share library only names the type.
 */
public class Stat implements Serializable {
    private static final long serialVersionUID = 1L;
}
