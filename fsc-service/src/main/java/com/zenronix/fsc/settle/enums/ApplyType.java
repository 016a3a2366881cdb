package com.zenronix.fsc.settle.enums;

/**
 * ApplyType: code and description; the description shown to users comes from the dictionary group
 * APPLY_TYPE (see EnumsService), this one is the fallback.
 */
public enum ApplyType implements BaseEnums {

    APPLY_TYPE_ORDER("01", "apply type order"),
    APPLY_TYPE_ITEM("02", "apply type item");

    private static final String GROUP_NAME = "APPLY_TYPE";

    private final String code;

    private final String descr;

    ApplyType(String code, String descr) {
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
