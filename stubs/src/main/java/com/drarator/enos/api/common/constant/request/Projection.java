package com.drarator.enos.api.common.constant.request;

import java.io.Serializable;

/**
 * The fields that a search request asks for.
 */
public class Projection implements Serializable {
    private static final long serialVersionUID = 1L;
}
