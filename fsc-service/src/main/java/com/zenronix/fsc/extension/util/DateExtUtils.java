package com.zenronix.fsc.extension.util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Day bounds of the previous month, for monthly settlement runs.
 */
public final class DateExtUtils {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private DateExtUtils() {
    }

    /** First day of the previous month, "yyyy-MM-dd 00:00:00". */
    public static String getDayOfLastMonth() {
        return LocalDate.now().minusMonths(1).withDayOfMonth(1).format(DAY) + " 00:00:00";
    }

    /** Last day of the previous month, "yyyy-MM-dd 23:59:59". */
    public static String getDayOfLastDay() {
        return LocalDate.now().withDayOfMonth(1).minusDays(1).format(DAY) + " 23:59:59";
    }

    /** The last moment of the previous month's last day. */
    public static Date getLastDayOfLastMonthToDate() {
        return Date.from(LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).minusNanos(1000000).toInstant());
    }
}
