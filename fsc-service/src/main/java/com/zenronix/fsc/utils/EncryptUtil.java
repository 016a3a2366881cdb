package com.zenronix.fsc.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Request stamps for the calls to the tax/invoice platform: each call sends a fresh "stamp"
 * header, so no two requests carry the same one.
 */
public final class EncryptUtil {

    private EncryptUtil() {
    }

    /**
     * A new stamp: the current time as yyyyMMddHHmmssSSS followed by six random digits.
     */
    public static String getStamp() {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        return time + String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
    }
}
