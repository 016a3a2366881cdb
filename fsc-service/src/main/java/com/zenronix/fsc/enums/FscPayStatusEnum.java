package com.zenronix.fsc.enums;

/**
 * Whether a paid member fee is in force.
 */
public enum FscPayStatusEnum {

    NO_EFFECTIVE(0, "未生效"),
    EFFECTIVE(1, "已生效");

    private final Integer code;
    private final String codeDesc;

    FscPayStatusEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /** The description of {@code code}, null when no constant has it. */
    public static String getCodeDesc(Integer code) {
        for (FscPayStatusEnum e : values()) {
            if (e.code.equals(code)) {
                return e.codeDesc;
            }
        }
        return null;
    }
}
