/*
 * Maps the integer operation codes 1 and 2 to constants with Chinese labels. Both static lookups
 * scan values() in declaration order and return null when no code matches, so callers must handle
 * null.
 */
package com.zenronix.fsc.bill.ability.enums;

/**
 * 功能：操作类型1：增加2：减少
 */

public enum FscOperatorTypeEnum {

    ADD(1, "增加"),
    SUBTRACT(2, "减少");

    private Integer code;
    private String codeDesc;

    FscOperatorTypeEnum(Integer code, String codeDesc) {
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
     * Compares with getCode().equals(value), so a null argument matches nothing and gives null
     * rather than an exception; getInstance(2) returns SUBTRACT, getInstance(3) returns null.
     */
    public static FscOperatorTypeEnum getInstance(Integer value) {
        for (FscOperatorTypeEnum fscInvoiceStateEnum : FscOperatorTypeEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getInstance but returns only the label, so getCodeDesc(1) gives the
     * ADD label and an unknown code gives null.
     */
    public static String getCodeDesc(Integer value) {
        for (FscOperatorTypeEnum fscInvoiceStateEnum : FscOperatorTypeEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum.getCodeDesc();
            }
        }
        return null;
    }
}
