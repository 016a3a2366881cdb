package com.zenronix.fsc.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Day boundaries and day differences.
 */
public class DatesUtils {

    private DatesUtils() {
    }

    /** 00:00:00.000 of the day of {@code date}. */
    public static Date getDayBeginTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** 23:59:59.999 of the day of {@code date}. */
    public static Date getDayEndTime(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 23);
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
        return c.getTime();
    }

    /** Whole calendar days from the day of {@code start} to the day of {@code end}. */
    public static long differDate(Date start, Date end) {
        long ms = getDayBeginTime(end).getTime() - getDayBeginTime(start).getTime();
        return Math.round(ms / (24d * 60 * 60 * 1000));
    }

    /**
     * {@code date} moved by {@code days} calendar days, same time of day; a negative count moves
     * back: dateBefore(now, -91) is 91 days ago.
     */
    public static Date dateBefore(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }
}
