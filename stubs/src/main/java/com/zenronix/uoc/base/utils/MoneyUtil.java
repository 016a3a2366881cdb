/*
 * Stand-in for MoneyUtil of the platform's order centre (uoc) base utilities (not served by any registry):
 * amounts kept as Long in units of 1/10000 yuan, converted to yuan.
 */
package com.zenronix.uoc.base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyUtil {

    private static final BigDecimal UNIT = new BigDecimal(10000);

    private MoneyUtil() {
    }

    /** Long amount (1/10000 yuan) to yuan; null stays null. */
    public static BigDecimal l2B(Long amount) {
        if (amount == null) {
            return null;
        }
        return new BigDecimal(amount).divide(UNIT, 4, RoundingMode.HALF_UP);
    }
}
