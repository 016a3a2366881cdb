package com.zenronix.fsc.util;

import lombok.Data;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Small helpers shared by the services.
 */
@Data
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

    private String length;
}
