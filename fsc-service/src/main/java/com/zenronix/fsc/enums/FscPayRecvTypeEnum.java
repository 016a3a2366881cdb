package com.zenronix.fsc.enums;

/**
 * Kind of payment of a payment claim (pay_type).
 */
public enum FscPayRecvTypeEnum {

    SHOULD_PAY("1", "应付款"),
    BANK_PAY("2", "银行付款");

    private final String code;
    private final String codeDesc;

    FscPayRecvTypeEnum(String code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /** The constant of the code, or null. */
    public static FscPayRecvTypeEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscPayRecvTypeEnum e : values()) {
            if (e.code.toString().equals(code.toString())) {
                return e;
            }
        }
        return null;
    }

    /** The description of the code, or null. */
    public static String getCodeDesc(Object code) {
        FscPayRecvTypeEnum e = getInstance(code);
        return e == null ? null : e.codeDesc;
    }
}
