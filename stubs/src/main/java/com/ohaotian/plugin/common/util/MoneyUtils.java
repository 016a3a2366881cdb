/*
 * Stand-in for the maker's framework money helper (not served by any registry): amounts kept
 * as whole ten-thousandths of a yuan in Long columns, shown as BigDecimal yuan.
 */
package com.ohaotian.plugin.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MoneyUtils {

    private static final BigDecimal UNIT = new BigDecimal(10000);

    private MoneyUtils() {
    }

    public static BigDecimal Long2BigDecimal(Long amount) {
        return amount == null ? null : new BigDecimal(amount).divide(UNIT, 4, RoundingMode.HALF_UP);
    }

    public static Long BigDecimal2Long(BigDecimal amount) {
        return amount == null ? null : amount.multiply(UNIT).setScale(0, RoundingMode.HALF_UP).longValue();
    }
}
