package com.zenronix.fsc.enums;

/**
 * Push status of a receipt claim (push_status, an Integer code).
 */
public enum FscClaimPushStatusEnum {

    NOT_PUSHED(0, "未推送"),
    PUSHED(1, "推送成功"),
    PUSH_FAILED(2, "推送失败");

    private final Integer code;
    private final String codeDesc;

    FscClaimPushStatusEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /**
     * The constant whose code equals the given one (compared as text, so an Integer or a String
     * code both match); null when nothing matches.
     */
    public static FscClaimPushStatusEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscClaimPushStatusEnum e : values()) {
            if (String.valueOf(e.getCode()).equals(String.valueOf(code))) {
                return e;
            }
        }
        return null;
    }

    /**
     * The description of the given code, or null when the code is unknown.
     */
    public static String getCodeDesc(Object code) {
        FscClaimPushStatusEnum e = getInstance(code);
        return e == null ? null : e.getCodeDesc();
    }

    public static String getInstanceValue(Object code) {
        return getCodeDesc(code);
    }
}
