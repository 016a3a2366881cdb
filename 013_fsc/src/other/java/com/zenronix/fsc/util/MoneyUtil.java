/*
 * Rounds money amounts half-up to a given scale and drops trailing zeros; b2b turns null into
 * zero, while b2bNullToNull keeps null.
 */
package com.zenronix.fsc.util;

import java.math.BigDecimal;

public class MoneyUtil {

    /**
     * 按指定精度四舍五入并去除末尾的零，为空时返回0
     *
     * @param fee
     * @param newScale
     * @return
     */
    public static BigDecimal b2b(BigDecimal fee, int newScale) {
        if (fee == null) {
            return BigDecimal.ZERO;
        }
        if (BigDecimal.ZERO.compareTo(fee) == 0) {
            return BigDecimal.ZERO;
        }
        // The round trip through plain text keeps the scale non-negative: 10.0000 at scale 10
        // strips to 1E+1, which becomes 10, and 1.235 at scale 2 gives 1.24.
        return new BigDecimal(fee.setScale(newScale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
    }

    public static BigDecimal b2bNullToNull(BigDecimal fee, int newScale) {
        if (fee == null) {
            return null;
        }
        if (BigDecimal.ZERO.compareTo(fee) == 0) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(fee.setScale(newScale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString());
    }

    public static void main(String[] args) {
        System.out.println(b2b(new BigDecimal("10.0000"), 10));
    }
}
