package com.zenronix.fsc.settle.enums;

/**
 * SaleItemApplyInfoStatus: code and description; the description shown to users comes from the dictionary group
 * SALE_ITEM_APPLY_INFO_STATUS (see EnumsService), this one is the fallback.
 */
public enum SaleItemApplyInfoStatus implements BaseEnums {

    VALID("01", "valid"),
    INVALID("02", "invalid");

    private static final String GROUP_NAME = "SALE_ITEM_APPLY_INFO_STATUS";

    private final String code;

    private final String descr;

    SaleItemApplyInfoStatus(String code, String descr) {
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
