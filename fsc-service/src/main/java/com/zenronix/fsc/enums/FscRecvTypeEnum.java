package com.zenronix.fsc.enums;

/**
 * Receipt types of a receipt claim (fsc_recv_claim.recv_type, a string code).
 */
public enum FscRecvTypeEnum {

    BANK_TRANSFER("1", "银行转账"),
    DRAFT("2", "票据"),
    ONLINE("3", "线上支付"),
    OTHER("4", "其他"),
    BANK_RECV("1", "银行收款"),
    SHOULD_RECV("5", "应收款");

    private final String code;
    private final String codeDesc;

    FscRecvTypeEnum(String code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /**
     * The constant whose code equals the given one (compared as text, so an Integer or a String
     * code both match); null when nothing matches.
     */
    public static FscRecvTypeEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscRecvTypeEnum e : values()) {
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
        FscRecvTypeEnum e = getInstance(code);
        return e == null ? null : e.getCodeDesc();
    }

    public static String getInstanceValue(Object code) {
        return getCodeDesc(code);
    }
}
