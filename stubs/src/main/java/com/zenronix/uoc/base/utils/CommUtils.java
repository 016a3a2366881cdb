/*
 * Stand-in for CommUtils of the platform's order centre (uoc) base utilities (not served by any registry):
 * the members this program calls.
 */
package com.zenronix.uoc.base.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CommUtils {

    private CommUtils() {
    }

    /** The full stack trace of the throwable as text, for log and error messages. */
    public static String dealStackTrace(Throwable e) {
        if (e == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        try (PrintWriter pw = new PrintWriter(sw)) {
            e.printStackTrace(pw);
        }
        return sw.toString();
    }
}
