package com.zenronix.fsc.settle.enums;

/**
 * YesNo: code and description; the description shown to users comes from the dictionary group
 * YES_NO (see EnumsService), this one is the fallback.
 */
public enum YesNo implements BaseEnums {

    NO("0", "no"),
    YES("1", "yes");

    private static final String GROUP_NAME = "YES_NO";

    private final String code;

    private final String descr;

    YesNo(String code, String descr) {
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
    public static YesNo getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (YesNo e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
