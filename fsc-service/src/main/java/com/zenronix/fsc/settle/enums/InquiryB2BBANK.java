package com.zenronix.fsc.settle.enums;

/**
 * InquiryB2BBANK: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_B2_BBANK (see EnumsService), this one is the fallback.
 */
public enum InquiryB2BBANK implements BaseEnums {

;

    private static final String GROUP_NAME = "INQUIRY_B2_BBANK";

    private final String code;

    private final String descr;

    InquiryB2BBANK(String code, String descr) {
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
