/*
 * Stand-in for the maker's framework time-text helper (not served by any registry).
 */
package com.ohaotian.plugin.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DelFormatHelper {

    private DelFormatHelper() {
    }

    /** Now, as {@code yyyyMMddHHmmss}. */
    public static String getNowTimeForString() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * A {@code yyyy-MM-dd HH:mm:ss} time, or one already {@code yyyyMMddHHmmss} as getNowTimeForString()
     * gives it (the ESB helpers pass that back for their serial numbers), as {@code yyyyMMddHHmmss}.
     */
    public static String getNowTimeForString(String time) throws ParseException {
        SimpleDateFormat compact = new SimpleDateFormat("yyyyMMddHHmmss");
        return compact.format(time.contains("-") ? fromSdfToDate(time) : compact.parse(time));
    }

    /** Parses {@code yyyy-MM-dd HH:mm:ss}. */
    public static Date fromSdfToDate(String time) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
    }
}
