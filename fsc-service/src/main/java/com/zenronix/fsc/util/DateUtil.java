package com.zenronix.fsc.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具：日期与字符串互转、取一天的起止时间、按工作日推算日期
 */
public class DateUtil {

    /** yyyy-MM-dd */
    public static final String PATTERN_SHORT = "yyyy-MM-dd";

    /** yyyy-MM-dd HH:mm:ss */
    public static final String PATTERN_LONG = "yyyy-MM-dd HH:mm:ss";

    private static final String[] CONVERT_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyyMMddHHmmss",
            "yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd"};

    private DateUtil() {
    }

    /**
     * Formats a date with the given pattern; a null date gives null.
     */
    public static String dateToStr(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * yyyy-MM-dd
     */
    public static String dateToStr(Date date) {
        return dateToStr(date, PATTERN_SHORT);
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String dateToStrLong(Date date) {
        return dateToStr(date, PATTERN_LONG);
    }

    /**
     * yyMMdd
     */
    public static String dateToStrYYMMdd(Date date) {
        return dateToStr(date, "yyMMdd");
    }

    /**
     * yyyyMMdd
     */
    public static String dateToStrYYYYMMdd(Date date) {
        return dateToStr(date, "yyyyMMdd");
    }

    /**
     * yyyyMMddHHmmssSSS
     */
    public static String dateToStrYYYYMMDDHHmmSSNNN(Date date) {
        return dateToStr(date, "yyyyMMddHHmmssSSS");
    }

    /**
     * Current time as HH:mm:ss.
     */
    public static String getTimeShort() {
        return dateToStr(new Date(), "HH:mm:ss");
    }

    /**
     * Parses text with the given pattern. As with SimpleDateFormat.parse, text after a matching
     * start is ignored ("2024-01-02 10:00" with yyyy-MM-dd gives 2024-01-02); impossible dates
     * such as "2024-02-30" are refused. A blank or unparseable text gives null.
     */
    public static Date strToDate(String str, String pattern) {
        if (str == null || str.trim().isEmpty() || pattern == null) {
            return null;
        }
        return parse(str.trim(), pattern, false);
    }

    /**
     * Parses yyyy-MM-dd; null when blank or unparseable.
     */
    public static Date strToDate(String str) {
        return strToDate(str, PATTERN_SHORT);
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss; null when blank or unparseable.
     */
    public static Date strToDateLong(String str) {
        return strToDate(str, PATTERN_LONG);
    }

    /**
     * Parses yyyyMMddHHmmss; null when blank or unparseable.
     */
    public static Date strToDateyyyyMMddHHmmss(String str) {
        return strToDate(str, "yyyyMMddHHmmss");
    }

    /**
     * Re-formats a date text to the pattern named first from the one named second (the whole text must match), e.g.
     * "20200102030405" to yyyy-MM-dd HH:mm:ss from yyyyMMddHHmmss gives "2020-01-02 03:04:05".
     *
     * @throws IllegalArgumentException the text is blank or does not match fromPattern
     */
    public static String strTostr(String str, String toPattern, String fromPattern) {
        Date date = str == null || fromPattern == null ? null : parse(str.trim(), fromPattern, true);
        if (date == null) {
            throw new IllegalArgumentException("日期格式错误，应为" + fromPattern + "：" + str);
        }
        return dateToStr(date, toPattern);
    }

    /**
     * Re-formats a date text in any common layout (yyyy-MM-dd HH:mm:ss, yyyy-MM-ddTHH:mm:ss,
     * yyyy/MM/dd, yyyyMMdd, ...) as yyyy-MM-dd. Blank text gives it back as is; text in no known
     * layout is returned unchanged.
     */
    public static String convertDateFormat(String str) {
        if (str == null || str.trim().isEmpty()) {
            return str;
        }
        String text = str.trim();
        int fraction = text.indexOf('.');
        if (fraction > 0 && text.indexOf('T') > 0) {
            text = text.substring(0, fraction);
        }
        for (String pattern : CONVERT_PATTERNS) {
            Date date = parse(text, pattern, true);
            if (date != null) {
                return dateToStr(date, PATTERN_SHORT);
            }
        }
        return str;
    }

    /**
     * The first second of the day in a text that starts with yyyy-MM-dd, as yyyy-MM-dd 00:00:00.
     */
    public static String getCurrentMinDate(String date) {
        return dayPart(date) + " 00:00:00";
    }

    /**
     * The last second of the day in a text that starts with yyyy-MM-dd, as yyyy-MM-dd 23:59:59.
     */
    public static String getCurrentMaxDate(String date) {
        return dayPart(date) + " 23:59:59";
    }

    /**
     * The given date moved by days days (back when negative), time of day kept.
     */
    public static Date getDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /**
     * The moment the given number of minutes before now.
     */
    public static Date getBeforeMinute(long minutes) {
        return new Date(System.currentTimeMillis() - minutes * 60L * 1000L);
    }

    /**
     * Whole calendar days from the first date to the second, as text: "0" for the same day, "1"
     * when the second is the next day, "-1" when it is the day before.
     */
    public static String getCompareDate(Date first, Date second) {
        LocalDate from = first.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        LocalDate to = second.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        return String.valueOf(ChronoUnit.DAYS.between(from, to));
    }

    /**
     * Counts back the given number of working days (Saturdays and Sundays skipped) from now,
     * keeping the time of day; on a Monday one day gives the previous Friday. Zero or less gives
     * now.
     */
    public static Date computeWorkDayBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        int counted = 0;
        while (counted < days) {
            calendar.add(Calendar.DAY_OF_YEAR, -1);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (dayOfWeek != Calendar.SATURDAY && dayOfWeek != Calendar.SUNDAY) {
                counted++;
            }
        }
        return calendar.getTime();
    }

    /**
     * Non-lenient parse; with whole the text must be used up, else a matching start is enough.
     */
    private static Date parse(String text, String pattern, boolean whole) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(text, position);
        if (date == null || (whole && position.getIndex() != text.length())) {
            return null;
        }
        return date;
    }

    private static String dayPart(String date) {
        if (date == null || date.trim().length() < PATTERN_SHORT.length()) {
            throw new IllegalArgumentException("日期格式错误，应为yyyy-MM-dd：" + date);
        }
        return date.trim().substring(0, PATTERN_SHORT.length());
    }
}
