/*
 * Converts between Date and text with a pattern given on each call, returning null for a null date
 * or blank text.
 */
package com.zenronix.fsc.settle.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date to text and back, by pattern.
 */
public final class DateUtil {

    private DateUtil() {
    }

    public static String dateToStr(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        // A new SimpleDateFormat is made on each call because instances are not thread-safe.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date strToDate(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            // Surrounding spaces are trimmed before parsing.
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误: " + text + " (" + pattern + ")", e);
        }
    }
}
