/*
 * Abstract serializable base for query filters, so single and composite filters can nest.
 */
package com.drarator.enos.alertservice.share.common.query.filter;

import java.io.Serializable;

public abstract class FieldFilter implements Serializable {

}
