package com.zenronix.fsc.settle.enums;

/**
 * AdvanceReceiveTransactionType: code and description; the description shown to users comes from the dictionary group
 * ADVANCE_RECEIVE_TRANSACTION_TYPE (see EnumsService), this one is the fallback.
 */
public enum AdvanceReceiveTransactionType implements BaseEnums {

    BANK_PUSH_RECEIVE("01", "bank push receive");

    private static final String GROUP_NAME = "ADVANCE_RECEIVE_TRANSACTION_TYPE";

    private final String code;

    private final String descr;

    AdvanceReceiveTransactionType(String code, String descr) {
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
