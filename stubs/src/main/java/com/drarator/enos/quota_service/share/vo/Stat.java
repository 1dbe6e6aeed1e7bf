package com.drarator.enos.quota_service.share.vo;

import java.io.Serializable;

/**
 * One usage figure of a usage aggregation.
 */
public class Stat implements Serializable {
    private static final long serialVersionUID = 1L;
}
