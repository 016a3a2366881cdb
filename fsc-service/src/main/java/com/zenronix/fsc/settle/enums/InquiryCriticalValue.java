package com.zenronix.fsc.settle.enums;

/**
 * InquiryCriticalValue: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_CRITICAL_VALUE (see EnumsService), this one is the fallback.
 */
public enum InquiryCriticalValue implements BaseEnums {

    CRITICAL_MONEY("01", "critical money");

    private static final String GROUP_NAME = "INQUIRY_CRITICAL_VALUE";

    private final String code;

    private final String descr;

    InquiryCriticalValue(String code, String descr) {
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
}
