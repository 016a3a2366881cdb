package com.zenronix.fsc.settle.enums;

/**
 * JDAssignStatus: code and description; the description shown to users comes from the dictionary group
 * JDASSIGN_STATUS (see EnumsService), this one is the fallback.
 */
public enum JDAssignStatus implements BaseEnums {

;

    private static final String GROUP_NAME = "JDASSIGN_STATUS";

    private final String code;

    private final String descr;

    JDAssignStatus(String code, String descr) {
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
    public static JDAssignStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (JDAssignStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
