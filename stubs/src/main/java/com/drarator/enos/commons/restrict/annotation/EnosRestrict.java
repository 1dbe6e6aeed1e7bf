package com.drarator.enos.commons.restrict.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field whose content the service restricts, such as a tag map.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EnosRestrict {

    RestrictType type();

    enum RestrictType {
        TAG
    }
}
