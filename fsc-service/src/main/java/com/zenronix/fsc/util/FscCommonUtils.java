package com.zenronix.fsc.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Small helpers shared by the services.
 */
public class FscCommonUtils {

    private FscCommonUtils() {
    }

    /** The full stack trace of {@code e} as text, for log lines; "" for null. */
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

    /**
     * Display length of {@code value}: a character outside ASCII (e.g. a Chinese character) counts
     * 2, any other 1; 0 for null.
     */
    public static int getLength(String value) {
        if (value == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < value.length(); i++) {
            length += value.charAt(i) > 0x7f ? 2 : 1;
        }
        return length;
    }
}
