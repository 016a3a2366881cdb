package com.zenronix.fsc.settle.enums;

/**
 * InquiryPaymentStatus: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_PAYMENT_STATUS (see EnumsService), this one is the fallback.
 */
public enum InquiryPaymentStatus implements BaseEnums {

    ALREADY_PAID("01", "already paid"),
    TERMINATED("02", "terminated"),
    REC_CONFIRMED("03", "rec confirmed"),
    OFFLINE_PAID("04", "offline paid"),
    CHECK_SUCCEED("05", "check succeed"),
    NO_PAYMENT("06", "no payment"),
    ALREADY_FREEZE("07", "already freeze"),
    IN_PAYMENT("08", "in payment"),
    FREE_ORDER("09", "free order"),
    OFFLINE_PAY_REGISTERED("10", "offline pay registered");

    private static final String GROUP_NAME = "INQUIRY_PAYMENT_STATUS";

    private final String code;

    private final String descr;

    InquiryPaymentStatus(String code, String descr) {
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
    public static InquiryPaymentStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InquiryPaymentStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
