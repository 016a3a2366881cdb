package com.zenronix.fsc.enums;

/**
 * Approval-sending state of a settle order (send_state / sign_send_state). NO_AUDIT is the to-do state the task lists query.
 */
public enum FscOrderSendStateEnum {

    NOT_AUDIT(0, "未送审"),
    NO_AUDIT(1, "待审核"),
    PASS(2, "审核通过"),
    REFUSE(3, "审核驳回");

    private final Integer code;
    private final String codeDesc;

    FscOrderSendStateEnum(Integer code, String codeDesc) {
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
     * The constant whose code equals the given one; null when none matches (or code is null).
     */
    public static FscOrderSendStateEnum getInstance(Integer code) {
        for (FscOrderSendStateEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
