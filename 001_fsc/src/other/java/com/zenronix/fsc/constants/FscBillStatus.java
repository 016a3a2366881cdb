/*
 * Maps each bill status to a fixed integer code and a display text, and exposes both through the
 * FscBaseEnums accessors; getInstance turns a stored code back into its constant.
 */
package com.zenronix.fsc.constants;

public enum  FscBillStatus implements FscBaseEnums{

    /**账单状态
     *1001	待开票
     1002	已开票
     1003	签收成功
     1004	待对账
     1005	待确认
     1006	待反馈
     1009	待审批
     1014	开票提交中
     1015	已反馈
     1017	开票处理中
     1099	主单取消
     1030	已完成
     */
    TO_BE_INVOICED(1001,"待开票"),
    INVOICED(1002,"已开票"),
    SIGNED_SUCCEED(1003,"签收成功"),
    TO_BE_RECONCILED(1004,"待对账"),
    TO_BE_CONFIRM(1005,"待确认"),
    PENDING_FEEDBACK(1006,"待反馈"),
    TO_BE_APPROVAL(1009,"待审批"),
    INVOICING_SUBMISSION(1014,"开票提交中"),
    RECONCILIATION_TO_BE_CONFIRMED(1015,"已反馈"),
    INVOICING_DEALLING(1017,"开票处理中"),
    MAIN_ORDER_CANCELLATION(1099,"主单取消"),
    COMPLETE(1030,"已完成"),
    ;

    private Integer code;

    private String desc;

    FscBillStatus(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans the constants in declaration order and returns the one whose code equals the argument,
     * so 1030 gives COMPLETE; an unknown code or null gives null, and callers must check the
     * result.
     */
    public static FscBillStatus getInstance(Integer code) {
        for (FscBillStatus o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        return String.valueOf(this.code);
    }

    @Override
    public String getDescr() {
        return this.desc;
    }

    public Integer getCode() {
        return code;
    }
}
