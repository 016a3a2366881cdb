/*
 * Stand-in for BeanUtils of the platform's commodity centre base utilities (not served by any registry):
 * copies the readable properties of one bean onto the writable properties of the same name and type of another.
 */
package com.zenronix.commodity.base.utils;

public final class BeanUtils {

    private BeanUtils() {
    }

    public static void copyProperties(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        org.springframework.beans.BeanUtils.copyProperties(source, target);
    }
}
