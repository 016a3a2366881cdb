package com.zenronix.fsc.enums;

/**
 * Posting status of an order, refund or claim in the finance system, as text codes. "1" is posted (FscConstants.FscPostingStatus.POSTED).
 */
public enum FscPostingStatusEnum {

    NOT_EFFECTIVE("0", "未过账"),
    EFFECTIVE("1", "已过账"),
    FAIL("2", "过账失败");

    private final String code;
    private final String codeDesc;

    FscPostingStatusEnum(String code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /**
     * The constant whose code equals the given one; its description when none matches (or code is null).
     */
    public static String getCodeDesc(String code) {
        for (FscPostingStatusEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e.getCodeDesc();
            }
        }
        return null;
    }
}
