package com.zenronix.fsc.settle.enums;

/**
 * InquiryApprovalStatus: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_APPROVAL_STATUS (see EnumsService), this one is the fallback.
 */
public enum InquiryApprovalStatus implements BaseEnums {

    IN_THE_AUDIT("01", "in the audit"),
    UNSUBMITTED("02", "unsubmitted");

    private static final String GROUP_NAME = "INQUIRY_APPROVAL_STATUS";

    private final String code;

    private final String descr;

    InquiryApprovalStatus(String code, String descr) {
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
    public static InquiryApprovalStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InquiryApprovalStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
