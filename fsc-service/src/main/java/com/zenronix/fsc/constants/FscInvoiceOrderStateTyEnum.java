/*
 * Lists the unified-settlement states of an invoice order, each with its display text, and finds a
 * constant from its stored code by linear search.
 */
package com.zenronix.fsc.constants;

/**
 * Unified-settlement (TY) states of an invoice order; codes are FscConstants.FscInvoiceOrderState TY_*.
 */
public enum FscInvoiceOrderStateTyEnum {

    TY_INVOICE_VERIFY(1200, "待宣布查验"),
    TY_INVOICE_VERIFY_FAIL(1201, "待宣布验证失败"),
    TY_BUSI_AUDIT(1202, "待宣布业务审批"),
    TY_RECALL(1203, "宣布撤回"),
    TY_BUSI_AUDIT_REJECT(1204, "宣布业务审批拒绝"),
    TY_BUSI_AUDIT_PASS(1205, "宣布业务审批通过"),
    TY_FINA_AUDIT(1206, "待宣布财务审批"),
    /**
     * Code 1003 lies outside the 1200 to 1214 block used by the others, so a range test on that
     * block would miss this state.
     */
    TY_POSTING_PASS(1003, "宣布过账成功"),
    TY_PAYING(1210, "付款确认"),
    TY_PUSH_FAIL(1213, "推送宣布失败"),
    TY_PUSHING(1214, "待宣布推送");

    private final Integer code;
    private final String descr;

    FscInvoiceOrderStateTyEnum(Integer code, String descr) {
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
    public static FscInvoiceOrderStateTyEnum getInstance(Integer code) {
        for (FscInvoiceOrderStateTyEnum e : values()) {
            // A null code, or an absent one such as 1207, falls through to the null return.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
