package com.zenronix.fsc.enums;

/**
 * Which amount a write-off line settles (busi_type): the order, a should-pay, an item or a charge.
 */
public enum FscWriteOffAmountBusiTypeEnum {

    ORDER(1, "结算单"),
    SHOULD(2, "应付"),
    ITEM(3, "明细"),
    CHARGE(4, "费用");

    private final Integer code;
    private final String codeDesc;

    FscWriteOffAmountBusiTypeEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /**
     * The constant whose code equals the given one (compared as text, so an Integer or a String
     * code both match); null when nothing matches.
     */
    public static FscWriteOffAmountBusiTypeEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscWriteOffAmountBusiTypeEnum e : values()) {
            if (String.valueOf(e.getCode()).equals(String.valueOf(code))) {
                return e;
            }
        }
        return null;
    }

    /**
     * The description of the given code, or null when the code is unknown.
     */
    public static String getCodeDesc(Object code) {
        FscWriteOffAmountBusiTypeEnum e = getInstance(code);
        return e == null ? null : e.getCodeDesc();
    }

    public static String getInstanceValue(Object code) {
        return getCodeDesc(code);
    }
}
