package com.zenronix.fsc.settle.enums;

/**
 * OutstockInfoStatus: code and description; the description shown to users comes from the dictionary group
 * OUTSTOCK_INFO_STATUS (see EnumsService), this one is the fallback.
 */
public enum OutstockInfoStatus implements BaseEnums {

    NO_SUM("01", "no sum");

    private static final String GROUP_NAME = "OUTSTOCK_INFO_STATUS";

    private final String code;

    private final String descr;

    OutstockInfoStatus(String code, String descr) {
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
    public static OutstockInfoStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (OutstockInfoStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
