package com.zenronix.fsc.util;

import lombok.Data;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额格式化: thousands-separated text with two decimals, and the amount in Chinese capitals
 * (人民币大写) for printed forms.
 */
public final class AmountUtils {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};

    private static final String[] UNITS = {"", "拾", "佰", "仟"};

    private static final String[] GROUPS = {"", "万", "亿", "万亿"};

    private AmountUtils() {
    }

    /**
     * The amount without trailing zeros and never in exponent form (scale at least 0), for
     * further arithmetic: 100.00000000 gives 100, 1E+2 gives 100; null for null.
     */
    public static BigDecimal getBigDecimalFormat(BigDecimal amount) {
        if (amount == null) {
            return null;
        }
        BigDecimal stripped = amount.stripTrailingZeros();
        return stripped.scale() < 0 ? stripped.setScale(0) : stripped;
    }

    /**
     * "1,234.50" for 1234.5; an empty string for null.
     */
    public static String format(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        return new DecimalFormat("#,##0.00").format(amount.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Tax rate as a fraction, worked out from the tax and the untaxed amount: 13 on 100 gives
     * 0.13 (two decimals, half up). Null when either is null or the untaxed amount is zero.
     */
    public static BigDecimal calcTaxRate(BigDecimal taxAmt, BigDecimal untaxAmt) {
        if (taxAmt == null || untaxAmt == null || untaxAmt.signum() == 0) {
            return null;
        }
        return taxAmt.divide(untaxAmt, 2, RoundingMode.HALF_UP);
    }

    /**
     * 人民币大写, e.g. 1234.50 -> "壹仟贰佰叁拾肆元伍角整"; an empty string for null.
     */
    public static String upper(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        BigDecimal value = amount.setScale(2, RoundingMode.HALF_UP);
        String sign = value.signum() < 0 ? "负" : "";
        value = value.abs();
        long fen = value.movePointRight(2).longValueExact();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);
        StringBuilder sb = new StringBuilder(sign);
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            if (yuan == 0) {
                sb.append("零元");
            }
            sb.append("整");
            return sb.toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零");
        }
        if (cent > 0) {
            sb.append(DIGITS[cent]).append("分");
        } else {
            sb.append("整");
        }
        return sb.toString();
    }

    private static String integerPart(long n) {
        StringBuilder out = new StringBuilder();
        int group = 0;
        boolean needZero = false;
        while (n > 0) {
            int part = (int) (n % 10000);
            if (part > 0) {
                String text = fourDigits(part) + GROUPS[group];
                if (needZero) {
                    text = text + "零";
                }
                out.insert(0, text);
                needZero = part < 1000;
            } else if (out.length() > 0) {
                needZero = true;
            }
            n /= 10000;
            group++;
        }
        String s = out.toString();
        if (s.endsWith("零")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.replace("零零", "零");
    }

    private static String fourDigits(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int d = part / (int) Math.pow(10, i) % 10;
            if (d == 0) {
                zero = sb.length() > 0;
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }

    /**
     * Two decimals with thousands separators, e.g. 1234567.5 -> "1,234,567.50"; an empty string for null.
     */
    public static String formatWithThousandSeparator(BigDecimal amount) {
        if (amount == null) {
            return "";
        }
        return new java.text.DecimalFormat("#,##0.00").format(amount.setScale(2, RoundingMode.HALF_UP));
    }

    private String bigDecimalFormat;
}
