/*
 * Maps the offline payment order's pay methods to the integer codes 1 to 3 and looks up a method's
 * text by its code.
 */
package com.zenronix.fsc.constants;

/**
 * 线下付款单支付方式
 */
public enum FscOfflinePayTypeEnum {

    CASH(1,"现款"),
    ACCEPTANCE(2,"承兑"),
    CASH_AND_ACCEPTANCE(3,"现款&承兑");

    public Integer code;

    public String desc;

    /**
     * 根据 code 获取 desc
     */
    public static String getDescByCode(Integer code) {
        // A null code returns null at once. Any code outside 1 to 3, such as 4, also ends in null
        // after the scan.
        if (code ==null) {
            return null;
        }
        for (FscOfflinePayTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }

    private FscOfflinePayTypeEnum(final Integer code, final String desc) {
        this.code = code;
        this.desc = desc;
    }
}
