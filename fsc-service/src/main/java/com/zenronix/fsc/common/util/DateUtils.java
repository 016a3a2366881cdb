/*
 * Converts between Date and String, using either the fixed pattern yyyy-MM-dd HH:mm:ss or a
 * pattern the caller supplies. It also compares two dates and finds the date a given number of
 * weekdays back. Each conversion builds its own SimpleDateFormat, and a parse or format failure
 * surfaces as IllegalArgumentException with a generic message.
 */
package com.zenronix.fsc.common.util;

import com.zenronix.commodity.base.exception.BusinessException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.springframework.util.StringUtils;

/**
 * @Description: 时间转换类
 */

public class DateUtils {

    /**
     * Date转String
     * @param date
     * @return
     */
    public static String dateToStr(final Date date) {
        try {
            // A new formatter is made per call because SimpleDateFormat holds mutable state and is
            // not thread-safe; only an IllegalArgumentException from format is rewrapped.
            SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return DATE_FORMAT.format(date);
        } catch (IllegalArgumentException e) {
            throw(new IllegalArgumentException("日期转换异常"));
        }
    }

    /**
     * String转Date
     * @param str
     * @return
     */
    public static Date strToDate(final String str) {
        // Null or empty input returns null rather than throwing; any parse failure, such as text
        // lacking the time part, becomes IllegalArgumentException.
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        try {
            SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return DATE_FORMAT.parse(str);
        } catch (Exception e) {
            throw new IllegalArgumentException("日期转换异常");
        }
    }

    /**
     * 比较两个日期的大小
     *
     * @param dt1
     *            日期一
     * @param dt2
     *            日期二
     * @return 1:dt1 > dt2; -1:dt1 < dt2; 0:dt1 == dt2
     */
    public static Integer compareDate(Date dt1, Date dt2) {
        try {
            // Compares epoch milliseconds; a null argument raises NullPointerException here, which
            // the catch turns into a BusinessException with code DATE_FORMAT_ERROR.
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            throw(new BusinessException("DATE_FORMAT_ERROR","日期转换异常"));
        }
    }

    /**
     * String转Date
     * @param str
     * @return
     */
    public static Date strToDateAsFormat(final String str, final String format) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        // An empty pattern also returns null; an invalid pattern makes the SimpleDateFormat
        // constructor throw, and the catch rewraps that like a parse error.
        if (StringUtils.isEmpty(format)) {
            return null;
        }
        try {
            SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(format);
            return DATE_FORMAT.parse(str);
        } catch (Exception e) {
            throw(new IllegalArgumentException("日期转换异常"));
        }
    }

    /**
     * Date转String
     * @param date
     * @return
     */
    public static String dateToStrAsFormat(final Date date, final String format) {
        if (StringUtils.isEmpty(format)) {
            return null;
        }
        if (date == null) {
            return null;
        }
        try {
            SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(format);
            return DATE_FORMAT.format(date);
        } catch (IllegalArgumentException e) {
            throw(new IllegalArgumentException("日期转换异常"));
        }
    }

    /**
     * 计算当前时间往前推指定工作日数(跳过周六、周日)后的日期
     * @param days
     * @return
     */
    public static Date computeWorkDayBefore(final Integer days) {
        // Steps back one calendar day at a time from now, counting only Monday to Friday and
        // keeping the current time of day. For example, on a Monday with days 1 it passes Sunday
        // and Saturday uncounted and returns the preceding Friday. Zero or negative days return
        // now, and a null days fails on unboxing.
        Calendar calendar = Calendar.getInstance();
        int daysTraversed = 0;
        while(daysTraversed < days){
            calendar.add(Calendar.DAY_OF_YEAR,-1);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if(dayOfWeek!=Calendar.SATURDAY && dayOfWeek!=Calendar.SUNDAY){
                daysTraversed++;
            }
        }
        return calendar.getTime();
    }
}
