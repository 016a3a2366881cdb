/*
 * Stand-in for the business platform's dictionary translation utility (not served by any
 * registry). The platform fills dictionary-annotated "...Str" fields from its dictionary
 * service; this program has no such annotations or dictionary, so the object is returned as is.
 */
package com.zenronix.dyc.base.core.dictionary.utils;

public final class DictFrameworkUtils {

    private DictFrameworkUtils() {
    }

    public static <T> T translateByAnnotation(T obj) {
        return obj;
    }
}
