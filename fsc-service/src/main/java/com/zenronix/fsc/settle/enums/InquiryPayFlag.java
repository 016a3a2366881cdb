package com.zenronix.fsc.settle.enums;

/**
 * InquiryPayFlag: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_PAY_FLAG (see EnumsService), this one is the fallback.
 */
public enum InquiryPayFlag implements BaseEnums {

    CONFIRMED("01", "confirmed");

    private static final String GROUP_NAME = "INQUIRY_PAY_FLAG";

    private final String code;

    private final String descr;

    InquiryPayFlag(String code, String descr) {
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
