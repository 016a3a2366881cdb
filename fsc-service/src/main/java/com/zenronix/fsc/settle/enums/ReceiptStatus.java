package com.zenronix.fsc.settle.enums;

/**
 * ReceiptStatus: code and description; the description shown to users comes from the dictionary group
 * RECEIPT_STATUS (see EnumsService), this one is the fallback.
 */
public enum ReceiptStatus implements BaseEnums {

    ALL_RECEIPT("01", "all receipt"),
    NO_RECEIPT("02", "no receipt");

    private static final String GROUP_NAME = "RECEIPT_STATUS";

    private final String code;

    private final String descr;

    ReceiptStatus(String code, String descr) {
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
