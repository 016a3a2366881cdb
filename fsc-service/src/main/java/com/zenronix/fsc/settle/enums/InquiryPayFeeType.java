package com.zenronix.fsc.settle.enums;

/**
 * InquiryPayFeeType: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_PAY_FEE_TYPE (see EnumsService), this one is the fallback.
 */
public enum InquiryPayFeeType implements BaseEnums {

    PLAT_USE_FEE("01", "plat use fee"),
    TRADE_SERVICE_FEE("02", "trade service fee"),
    PURCH_SERVICE_FEE("03", "purch service fee");

    private static final String GROUP_NAME = "INQUIRY_PAY_FEE_TYPE";

    private final String code;

    private final String descr;

    InquiryPayFeeType(String code, String descr) {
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
    public static InquiryPayFeeType getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InquiryPayFeeType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
