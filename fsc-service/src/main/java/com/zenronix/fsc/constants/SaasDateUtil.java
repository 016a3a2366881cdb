/*
 * Returns the current system time, formatted by Hutool's DateUtil, as yyyy-MM-dd HH:mm:ss text.
 */
package com.zenronix.fsc.constants;

import cn.hutool.core.date.DateUtil;

import java.util.Date;

public  class SaasDateUtil {

    public static String getStandardDateString() {
        Date date = new Date();
        String today =  DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
        return today;
    }
}
