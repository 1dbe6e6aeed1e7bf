package com.drarator.enos.api.common.constant.request;

import java.io.Serializable;

/**
 * Who makes a call to the alert service's v2 interfaces.
 */
public class Audit implements Serializable {
    private static final long serialVersionUID = 1L;
}
