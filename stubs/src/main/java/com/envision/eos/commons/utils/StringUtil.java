package com.envision.eos.commons.utils;

/**
 * Stand-in for the maker's commons StringUtil, which is not published: only the member that
 * the query builders call.
 */
public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
