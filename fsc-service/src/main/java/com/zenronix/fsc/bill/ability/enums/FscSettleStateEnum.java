/*
 * Maps the settlement codes 1 to 3 to constants with labels, where 3 stands for the acceptance and
 * warranty cases together. Both static lookups scan values() in order and return null for an
 * unmatched or null code.
 */
package com.zenronix.fsc.bill.ability.enums;

/**
 * 功能：结算状态(1:验收结算 2:质保结算 3:验收+质保结算)
 */

public enum FscSettleStateEnum {

    INSPECTION(1, "验收结算"),
    QUALITY(2, "质保结算"),
    INSPECTION_QUALITY(3, "验收+质保结算");

    private Integer code;
    private String codeDesc;

    FscSettleStateEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    /**
     * Matches with Integer.equals on the stored code, so getInstance(3) returns INSPECTION_QUALITY
     * while getInstance(0) or getInstance(null) returns null.
     */
    public static FscSettleStateEnum getInstance(Integer value) {
        for (FscSettleStateEnum fscInvoiceStateEnum : FscSettleStateEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum;
            }
        }
        return null;
    }

    /**
     * Static label lookup by code, distinct from the instance getter below; an unknown code gives
     * null rather than an empty string.
     */
    public static String getCodeDesc(Integer value) {
        for (FscSettleStateEnum fscInvoiceStateEnum : FscSettleStateEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum.getCodeDesc();
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }
}
