/*
 * Serializable marker type for query sort specifications, implemented by the sorter list.
 */
package com.drarator.enos.alertservice.share.common.query.sorter;

import java.io.Serializable;

public interface ISorter extends Serializable {
}
