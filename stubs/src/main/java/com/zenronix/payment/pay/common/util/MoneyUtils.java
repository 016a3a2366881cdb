/*
 * Stand-in for MoneyUtils of the platform's payment centre common library (not served by any registry):
 * amount conversions this program calls.
 */
package com.zenronix.payment.pay.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyUtils {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private MoneyUtils() {
    }

    /** Yuan to fen (cents), rounded half up; null counts as zero. */
    public static Long yuanToFenToLong(BigDecimal yuan) {
        if (yuan == null) {
            return 0L;
        }
        return yuan.multiply(HUNDRED).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }
}
