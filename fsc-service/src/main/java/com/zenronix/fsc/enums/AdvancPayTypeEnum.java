/*
 * Maps the integer payment-type codes 1 to 4 to constants, each with a display description, and
 * looks up a constant from its code by a linear scan.
 */
package com.zenronix.fsc.enums;

public enum AdvancPayTypeEnum {

    ADVANCE_PAYMENT(1, "预付款支付"),
    OVERDRAFT(2, "透支支付"),
    ADVANCE_PAYMENT_DEPOSIT(3, "预存透支支付"),
    PAYMENT_DAYS(4, "账期支付");

    private Integer code;
    private String codeDesc;

    AdvancPayTypeEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    public static AdvancPayTypeEnum getInstance(Integer type) {
        for (AdvancPayTypeEnum enumtemp : AdvancPayTypeEnum.values()) {
            // A null type never matches, because the stored code is the receiver of equals.
            if (enumtemp.getCode().equals(type)) {
                return enumtemp;
            }
        }
        // Unknown or null codes yield null rather than an exception, so callers must check the
        // result.
        return null;
    }
}
