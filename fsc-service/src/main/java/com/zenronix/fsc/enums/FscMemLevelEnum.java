package com.zenronix.fsc.enums;

/**
 * Member level; the supplier's memberLevelCode holds the constant's name.
 */
public enum FscMemLevelEnum {

    FIRST_MEMBER(1, "一级会员"),
    SECOND_MEMBER(2, "二级会员");

    private final Integer code;
    private final String codeDesc;

    FscMemLevelEnum(Integer code, String codeDesc) {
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
        for (FscMemLevelEnum e : values()) {
            if (e.code.equals(code)) {
                return e.codeDesc;
            }
        }
        return null;
    }
}
