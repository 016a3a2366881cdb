package com.zenronix.fsc.enums;

/**
 * Member level code of a member fee order: head-office (ZB) or branch (FB) member.
 */
public enum FscMemLevelCodeEnum {

    ZB_MEMBER("ZB_MEMBER", "总部会员"),
    FB_MEMBER("FB_MEMBER", "分部会员");

    private final String code;
    private final String codeDesc;

    FscMemLevelCodeEnum(String code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /** The description of {@code code}, null when no constant has it. */
    public static String getCodeDesc(String code) {
        for (FscMemLevelCodeEnum e : values()) {
            if (e.code.equals(code)) {
                return e.codeDesc;
            }
        }
        return null;
    }
}
