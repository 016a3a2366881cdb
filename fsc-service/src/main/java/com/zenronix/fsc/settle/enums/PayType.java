package com.zenronix.fsc.settle.enums;

/**
 * PayType: code and description; the description shown to users comes from the dictionary group
 * PAY_TYPE (see EnumsService), this one is the fallback.
 */
public enum PayType implements BaseEnums {

;

    private static final String GROUP_NAME = "PAY_TYPE";

    private final String code;

    private final String descr;

    PayType(String code, String descr) {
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
    public static PayType getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (PayType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
