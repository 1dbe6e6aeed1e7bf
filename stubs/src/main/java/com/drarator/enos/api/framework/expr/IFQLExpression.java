package com.drarator.enos.api.framework.expr;

import java.io.Serializable;

/**
 * A filter expression that a search request may carry.
 */
public interface IFQLExpression extends Serializable {
}
