package com.drarator.enos.api.framework.expr;

import java.io.Serializable;

/**
 * Stand-in for the maker's API framework IFQLExpression, which is not published: a filter
 * expression that a search request may carry; the share library only names the type.
 */
public interface IFQLExpression extends Serializable {
}
