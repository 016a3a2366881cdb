/*
 * Stand-in for BeanUtils of the payment centre library (not served by any registry): copies the
 * same-named readable properties of one bean onto another.
 */
package com.zenronix.payment.pay.util;

public final class BeanUtils {

    private BeanUtils() {
    }

    /** Copies source's properties onto target (argument order: source first). */
    public static void copyProperties(Object source, Object target) {
        org.springframework.beans.BeanUtils.copyProperties(source, target);
    }
}
