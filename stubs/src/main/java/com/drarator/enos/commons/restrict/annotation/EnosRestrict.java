package com.drarator.enos.commons.restrict.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the maker's commons restrict annotation EnosRestrict, which is not published:
 * marks a field whose content the service restricts, such as a tag map; only the member and
 * value that the share library uses.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EnosRestrict {

    RestrictType type();

    enum RestrictType {
        TAG
    }
}
