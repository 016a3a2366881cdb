/*
 * Maps each bill status to an integer code and a Chinese description, and getInstance resolves a
 * stored code back to its constant. Through the FscBaseEnums methods it reports the code as a
 * decimal string, the description, and no group name.
 */
package com.zenronix.fsc.constants;

public enum FscBillStatus implements FscBaseEnums {
    /**
     * 待开票
     */
    TO_BE_INVOICED(1001, "待开票"),
    /**
     * 已开票
     */
    INVOICED(1002, "已开票"),
    /**
     * 签收成功
     */
    SIGNED_SUCCEED(1003, "签收成功"),
    /**
     * 待对账
     */
    TO_BE_RECONCILED(1004, "待对账"),
    /**
     * 待确认
     */
    TO_BE_CONFIRM(1005, "待确认"),
    /**
     * 待反馈
     */
    PENDING_FEEDBACK(1006, "待反馈"),
    /**
     * 待审批
     */
    TO_BE_APPROVAL(1009, "待审批"),
    /**
     * 驳回
     */
    REJECT(1010, "驳回"),
    /**
     * 开票提交中
     */
    INVOICING_SUBMISSION(1014, "开票提交中"),
    /**
     * 已反馈
     */
    RECONCILIATION_TO_BE_CONFIRMED(1015, "已反馈"),
    /**
     * 开票处理中
     */
    INVOICING_DEALLING(1017, "开票处理中"),

    /**
     * 取消中
     */
    CANCELING(1019, "取消中"),

    /**
     * 主单取消
     */
    MAIN_ORDER_CANCELLATION(1099, "主单取消"),
    /**
     * Codes do not follow declaration order, so lookups must go by code rather than ordinal.
     */
    COMPLETE(1030,"已完成"),
    MAIN_ORDER_REJECTLATION(1098, "主单驳回"),
    MAIN_ORDER_AUDIT(1111, "主单审批"),
    MAIN_ORDER_UPDATE(1112, "主单修改"),
    /*结算待确认*/
    MAIN_ORDER_UNCONFIRM(1025, "结算待确认"),
    /*开票待确认*/
    INVOICING_TO_BE_CONFIRM(1016, "开票待确认"),
    /*主单电商驳回*/
    MAIN_ORDER_ECOM_REJECT(1097, "主单电商驳回"),
    /*主单删除*/
    MAIN_ORDER_DEL(1096, "主单删除"),
    /*开票审批中*/
    INVOICING_AUDITING(1031, "开票审批中"),
    /*开票审批驳回*/
    INVOICING_AUDIT_REJECT(1032, "开票审批驳回"),
    /*开票驳回*/
    INVOICING_RJECT(1033, "开票驳回"),
    /*推送失败*/
    PUSH_FAIL(1034, "推送失败");

    ;


    private Integer code;
    private String desc;

    FscBillStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans every constant in declaration order. A code not listed, such as 1000, or a null
     * argument returns null, because each constant's code is non-null and equals(null) is false.
     */
    public static FscBillStatus getInstance(Integer code) {
        for (FscBillStatus o : FscBillStatus.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        // Always null: these statuses report no group.
        return null;
    }

    @Override
    public String getCodeAsString() {
        // For COMPLETE this returns "1030".
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return this.desc;
    }

    public Integer getCode() {
        return code;
    }
}
