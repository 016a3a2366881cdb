package com.zenronix.fsc.settle.enums;

/**
 * ReceiveType: code and description; the description shown to users comes from the dictionary group
 * RECEIVE_TYPE (see EnumsService), this one is the fallback.
 */
public enum ReceiveType implements BaseEnums {

    BANK_RECEIVE("01", "bank receive"),
    BILL_RECEIVE("02", "bill receive");

    private static final String GROUP_NAME = "RECEIVE_TYPE";

    private final String code;

    private final String descr;

    ReceiveType(String code, String descr) {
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
    public static ReceiveType getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (ReceiveType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
