package com.zenronix.fsc.settle.enums;

/**
 * SubAccountServiceType: code and description; the description shown to users comes from the dictionary group
 * SUB_ACCOUNT_SERVICE_TYPE (see EnumsService), this one is the fallback.
 */
public enum SubAccountServiceType implements BaseEnums {

    DEFAULT("01", "default"),
    FOR_SETTLE("02", "for settle"),
    DISTRIBUTE_BUSINESS("03", "distribute business"),
    PLATFORM_FEE("04", "platform fee"),
    SERVICE_FEE("05", "service fee");

    private static final String GROUP_NAME = "SUB_ACCOUNT_SERVICE_TYPE";

    private final String code;

    private final String descr;

    SubAccountServiceType(String code, String descr) {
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
    public static SubAccountServiceType convert(String code) {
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
    public static SubAccountServiceType getInstance(String code) {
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
