package com.zenronix.fsc.settle.enums;

/**
 * InquiryTradeState: code and description; the description shown to users comes from the dictionary group
 * INQUIRY_TRADE_STATE (see EnumsService), this one is the fallback.
 */
public enum InquiryTradeState implements BaseEnums {

    TRADE_SUCCESS("01", "trade success");

    private static final String GROUP_NAME = "INQUIRY_TRADE_STATE";

    private final String code;

    private final String descr;

    InquiryTradeState(String code, String descr) {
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
