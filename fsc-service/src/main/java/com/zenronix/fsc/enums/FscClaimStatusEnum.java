package com.zenronix.fsc.enums;

/**
 * Claim status of a receipt or payment claim (claim_status, a String column). Codes follow FscConstants.ClaimStatus (0 none, 1 part, 2 claimed); 3 is the pre-claim state.
 */
public enum FscClaimStatusEnum {

    NOT_CLAIM("0", "未认领"),
    PART_CLAIM("1", "部分认领"),
    CLAIM("2", "已认领"),
    PRE_CLAIM("3", "预认领");

    private final String code;
    private final String codeDesc;

    FscClaimStatusEnum(String code, String codeDesc) {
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
    public static String getCodeDsc(String code) {
        for (FscClaimStatusEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e.getCodeDesc();
            }
        }
        return null;
    }
}
