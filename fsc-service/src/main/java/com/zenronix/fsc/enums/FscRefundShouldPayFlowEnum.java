package com.zenronix.fsc.enums;

/**
 * Which flow a should-pay refund belongs to; stored as text in fsc_pay_should_refund.ext1.
 */
public enum FscRefundShouldPayFlowEnum {

    MATERIAL("1", "物资"),
    ENGINEERING("2", "工程");

    private final String code;
    private final String codeDesc;

    FscRefundShouldPayFlowEnum(String code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }
}
