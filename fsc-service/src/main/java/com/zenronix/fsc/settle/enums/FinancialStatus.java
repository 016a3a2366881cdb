package com.zenronix.fsc.settle.enums;

/**
 * FinancialStatus: code and description; the description shown to users comes from the dictionary group
 * FINANCIAL_STATUS (see EnumsService), this one is the fallback.
 */
public enum FinancialStatus implements BaseEnums {

    FAIL("03", "fail"),
    SUCCESS("02", "success"),
    SEND_SUCCESS("04", "send success"),
    NO_SEND("01", "no send");

    private static final String GROUP_NAME = "FINANCIAL_STATUS";

    private final String code;

    private final String descr;

    FinancialStatus(String code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getGroupName() {
        return GROUP_NAME;
    }

    @Override
    public String getCodeAsString() {
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return descr;
    }

    /**
     * The constant of the given code, or null when no constant has it.
     */
    public static FinancialStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (FinancialStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
