package com.zenronix.fsc.settle.enums;

/**
 * InquiryPayPass: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_PAY_PASS (see EnumsService), this one is the fallback.
 */
public enum InquiryPayPass implements BaseEnums {

    B2CBANK("01", "b2cbank"),
    B2BBANK("02", "b2bbank"),
    B2CDEBITBANK("03", "b2cdebitbank");

    private static final String GROUP_NAME = "INQUIRY_PAY_PASS";

    private final String code;

    private final String descr;

    InquiryPayPass(String code, String descr) {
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
    public static InquiryPayPass getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InquiryPayPass e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
