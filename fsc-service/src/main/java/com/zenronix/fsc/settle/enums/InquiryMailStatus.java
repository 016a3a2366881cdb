package com.zenronix.fsc.settle.enums;

/**
 * InquiryMailStatus: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_MAIL_STATUS (see EnumsService), this one is the fallback.
 */
public enum InquiryMailStatus implements BaseEnums {

    NOT_MAILING("01", "not mailing");

    private static final String GROUP_NAME = "INQUIRY_MAIL_STATUS";

    private final String code;

    private final String descr;

    InquiryMailStatus(String code, String descr) {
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
    public static InquiryMailStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InquiryMailStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
