package com.zenronix.fsc.util;

import java.util.UUID;

/**
 * Random identifiers for message headers.
 */
public class FscUUIDUtil {

    private FscUUIDUtil() {
    }

    /** A random UUID without dashes (32 hex characters). */
    public static String createRandomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
