package com.zenronix.fsc.settle.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic of the settle services.
 */
public final class DatesUtils {

    private DatesUtils() {
    }

    public static Date dateAddSeconds(Date date, int seconds) {
        return add(date, Calendar.SECOND, seconds);
    }

    public static Date dateAddMonths(Date date, int months) {
        return add(date, Calendar.MONTH, months);
    }

    /**
     * The date the given number of days before the date (negative: after).
     */
    public static Date dateBefore(Date date, int days) {
        return add(date, Calendar.DAY_OF_MONTH, -days);
    }

    /**
     * Now plus the given number of days: dateBefore(-1) is this time yesterday.
     */
    public static Date dateBefore(int days) {
        return add(new Date(), Calendar.DAY_OF_MONTH, days);
    }

    /**
     * Whole days from start to end (calendar days, times of day ignored); null when either is null.
     */
    public static Integer obtainDaysBetween(Date start, Date end) {
        if (start == null || end == null) {
            return null;
        }
        long diff = truncate(end).getTime() - truncate(start).getTime();
        return (int) TimeUnit.MILLISECONDS.toDays(diff);
    }

    private static Date truncate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static Date add(Date date, int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(date == null ? new Date() : date);
        c.add(field, amount);
        return c.getTime();
    }
}
