/*
 * Stand-in for the maker's framework date utility (not served by any registry):
 * formats and parses dates in the patterns its callers use.
 */
package com.ohaotian.plugin.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtils {

    private static final String SHORT = "yyyy-MM-dd";
    private static final String LONG = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    /** Parses a date with the given pattern; null for a blank or unparseable text. */
    public static Date strToDate(String text, String pattern) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Parses {@code yyyy-MM-dd}. */
    public static Date strToDate(String text) {
        return strToDate(text, SHORT);
    }

    /** Parses {@code yyyy-MM-dd HH:mm:ss}. */
    public static Date strToDateLong(String text) {
        return strToDate(text, LONG);
    }

    /** Parses {@code yyyyMMddHHmmss}. */
    public static Date strToDateyyyyMMddHHmmss(String text) {
        return strToDate(text, "yyyyMMddHHmmss");
    }

    /** Formats with the given pattern; null for a null date. */
    public static String dateToStr(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    /** Formats as {@code yyyy-MM-dd}. */
    public static String dateToStr(Date date) {
        return dateToStr(date, SHORT);
    }

    /** Formats as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String dateToStrLong(Date date) {
        return dateToStr(date, LONG);
    }

    /** The date that lies the given number of days after (before, when negative) the given one. */
    public static Date getDate(Date date, int days) {
        return addDays(date, days);
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** The first second of the given day, as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String getCurrentMinDate(Date date) {
        return dateToStr(date, SHORT) + " 00:00:00";
    }

    /** The last second of the given day, as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String getCurrentMaxDate(Date date) {
        return dateToStr(date, SHORT) + " 23:59:59";
    }

    /** The first second of the day in a text that starts with {@code yyyy-MM-dd}, as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String getCurrentMinDate(String date) {
        return dayPart(date) + " 00:00:00";
    }

    /** The last second of the day in a text that starts with {@code yyyy-MM-dd}, as {@code yyyy-MM-dd HH:mm:ss}. */
    public static String getCurrentMaxDate(String date) {
        return dayPart(date) + " 23:59:59";
    }

    private static String dayPart(String date) {
        String text = date == null ? "" : date.trim();
        return text.length() > SHORT.length() ? text.substring(0, SHORT.length()) : text;
    }
}
