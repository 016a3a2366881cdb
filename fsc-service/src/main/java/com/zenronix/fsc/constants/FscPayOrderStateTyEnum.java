/*
 * Fixed set of pay order states, each pairing an integer code with a Chinese description;
 * getInstance maps a stored code back to its constant by a linear scan over values().
 */
package com.zenronix.fsc.constants;

/**
 * Unified-settlement (TY) states of a pay order; codes are FscConstants.FscPayOrderState TY_*.
 */
public enum FscPayOrderStateTyEnum {

    TY_TO_PAY(1201, "待付款"),
    TY_BUSI_AUDIT(1202, "待宣布审核"),
    TY_RECALL(1203, "宣布撤回"),
    TY_BUSI_AUDIT_REJECT(1204, "审批拒绝"),
    TY_BUSI_AUDIT_PASS(1205, "审批通过"),
    TY_FINA_AUDIT(1206, "待宣布银行账户审批"),
    TY_POSTING_PASS(1209, "付款成功"),
    TY_PUSH_FAIL(1213, "推送宣布失败"),
    TY_PUSHING(1214, "待宣布推送");

    private final Integer code;
    private final String descr;

    FscPayOrderStateTyEnum(Integer code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescr() {
        return descr;
    }

    /** The constant of the code, or null. */
    public static FscPayOrderStateTyEnum getInstance(Integer code) {
        for (FscPayOrderStateTyEnum e : values()) {
            // The comparison is e.code.equals(code), so a null argument matches nothing and gives
            // null rather than throwing. For example, getInstance(1209) returns TY_POSTING_PASS,
            // while getInstance(1207) finds no constant and returns null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
