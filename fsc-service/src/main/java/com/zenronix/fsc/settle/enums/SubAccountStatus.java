package com.zenronix.fsc.settle.enums;

/**
 * SubAccountStatus: code and description; the description shown to users comes from the dictionary group
 * SUB_ACCOUNT_STATUS (see EnumsService), this one is the fallback.
 */
public enum SubAccountStatus implements BaseEnums {

    ACTIVED("01", "actived"),
    CLOSED("02", "closed");

    private static final String GROUP_NAME = "SUB_ACCOUNT_STATUS";

    private final String code;

    private final String descr;

    SubAccountStatus(String code, String descr) {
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
    public static SubAccountStatus getCode(String code) {
        if (code == null) {
            return null;
        }
        for (SubAccountStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
