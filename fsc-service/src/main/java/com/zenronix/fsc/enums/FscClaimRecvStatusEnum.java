package com.zenronix.fsc.enums;

/**
 * Status of a receipt (fsc_recv_claim.recv_status): 0 initial, 1 claimed, 2 partly claimed, 3 closed, 4 partly frozen, as the column comment lists; 5 effective and 9 deleted.
 */
public enum FscClaimRecvStatusEnum {

    INIT("0", "初始化"),
    CLAIMED("1", "已认款"),
    PART_CLAIMED("2", "部分认款"),
    CLOSED("3", "封账"),
    PART_FROZEN("4", "部分冻结"),
    EFFECTIVE("5", "有效"),
    DELETE("9", "已删除"),
    NEW("0", "新建"),
    COMPLETE("1", "已完成"),
    INVALID("6", "失效"),
    CANCELLATION("7", "作废");

    private final String code;
    private final String codeDesc;

    FscClaimRecvStatusEnum(String code, String codeDesc) {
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
     * The constant whose code equals the given one (compared as text, so an Integer or a String
     * code both match); null when nothing matches.
     */
    public static FscClaimRecvStatusEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscClaimRecvStatusEnum e : values()) {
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
        FscClaimRecvStatusEnum e = getInstance(code);
        return e == null ? null : e.getCodeDesc();
    }

    public static String getInstanceValue(Object code) {
        return getCodeDesc(code);
    }
}
