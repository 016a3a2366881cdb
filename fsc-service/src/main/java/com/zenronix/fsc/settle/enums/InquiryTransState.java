package com.zenronix.fsc.settle.enums;

/**
 * InquiryTransState: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_TRANS_STATE (see EnumsService), this one is the fallback.
 */
public enum InquiryTransState implements BaseEnums {

;

    private static final String GROUP_NAME = "INQUIRY_TRANS_STATE";

    private final String code;

    private final String descr;

    InquiryTransState(String code, String descr) {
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
    public static InquiryTransState getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InquiryTransState e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
