package com.zenronix.fsc.settle.enums;

/**
 * InquiryB2CBANK: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_B2_CBANK (see EnumsService), this one is the fallback.
 */
public enum InquiryB2CBANK implements BaseEnums {

;

    private static final String GROUP_NAME = "INQUIRY_B2_CBANK";

    private final String code;

    private final String descr;

    InquiryB2CBANK(String code, String descr) {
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
