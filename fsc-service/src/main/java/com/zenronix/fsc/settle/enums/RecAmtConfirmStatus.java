package com.zenronix.fsc.settle.enums;

/**
 * RecAmtConfirmStatus: code and description; the description shown to users comes from the dictionary group
 * REC_AMT_CONFIRM_STATUS (see EnumsService), this one is the fallback.
 */
public enum RecAmtConfirmStatus implements BaseEnums {

    VALID("01", "valid"),
    INVALID("02", "invalid");

    private static final String GROUP_NAME = "REC_AMT_CONFIRM_STATUS";

    private final String code;

    private final String descr;

    RecAmtConfirmStatus(String code, String descr) {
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
