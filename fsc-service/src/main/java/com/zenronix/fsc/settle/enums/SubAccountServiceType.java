package com.zenronix.fsc.settle.enums;

/**
 * SubAccountServiceType: code and description; the description shown to users comes from the dictionary group
 * SUB_ACCOUNT_SERVICE_TYPE (see EnumsService), this one is the fallback.
 */
public enum SubAccountServiceType implements BaseEnums {

    DEFAULT(1, "default"),
    FOR_SETTLE(2, "for settle"),
    DISTRIBUTE_BUSINESS(3, "distribute business"),
    PLATFORM_FEE(4, "platform fee"),
    SERVICE_FEE(5, "service fee");

    private static final String GROUP_NAME = "SUB_ACCOUNT_SERVICE_TYPE";

    private final Integer code;

    private final String descr;

    SubAccountServiceType(Integer code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public Integer getCode() {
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
    public static SubAccountServiceType convert(Integer code) {
        if (code == null) {
            return null;
        }
        for (SubAccountServiceType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }

    /**
     * The constant of the given code, or null when no constant has it.
     */
    public static SubAccountServiceType getInstance(Integer code) {
        if (code == null) {
            return null;
        }
        for (SubAccountServiceType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
