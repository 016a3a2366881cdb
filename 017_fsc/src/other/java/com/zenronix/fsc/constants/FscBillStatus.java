/*
 * Maps bill status codes to enum constants with a display text and exposes them through the
 * FscBaseEnums accessors; getInstance turns a stored integer code back into a constant.
 */
package com.zenronix.fsc.constants;

/**
 * @Description 账单状态
 */
public enum FscBillStatus implements FscBaseEnums{

    /**
     * 待开票
     */
    TO_BE_INVOICED(1001,"待开票"),
    /**
     * 已开票
     */
    INVOICED(1002,"已开票"),

    /**
     * 签收成功
     */
    SIGNED_SUCCEED(1003,"签收成功"),

    /**
     * 待对账
     * */
    TO_BE_RECONCILED(1004,"待对账"),

    /**
     * 待确认
     */
    TO_BE_CONFIRM(1005,"待确认"),

    /**
     * 待反馈
     */
    PENDING_FEEDBACK(1006,"待反馈"),

    /**
     * 待审批
     */
    TO_BE_APPROVAL(1009,"待审批"),
    /**
     * 开票提交中
     */
    INVOICING_SUBMISSION(1014,"开票提交中"),

    /**
     * 已反馈（对账待确认）
     */
    RECONCILIATION_TO_BE_CONFIRMED(1015,"已反馈"),


    INVOICING_DEALLING(1017,"开票处理中"),


    MAIN_ORDER_CANCELLATION(1099,"主单取消"),

    /*结算待确认*/
    MAIN_ORDER_UNCONFIRM(1025, "结算待确认");



    /**
     * Codes are unique across the constants, so the linear search in getInstance finds at most one
     * match.
     */
    private Integer code;
    private String desc;

    FscBillStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares with Integer.equals, so a match depends on value, not boxed identity; an unknown
     * code or null returns null, e.g. getInstance(1007) gives null.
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
        return desc;
    }

    public Integer getCode() {
        return code;
    }
}
