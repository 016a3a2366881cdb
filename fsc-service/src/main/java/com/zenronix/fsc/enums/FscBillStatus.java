/*
 * Bill status values keyed by integer codes with Chinese display descriptions, exposed through the
 * shared enum interface as a string code and a description, plus a lookup from code to constant.
 */
package com.zenronix.fsc.enums;

public enum FscBillStatus implements FscBaseEnums{
    TO_BE_INVOICED(1001, "待开票"),
    INVOICED(1002, "已开票"),
    SIGNED_SUCCEED(1003, "签收成功"),
    TO_BE_RECONCILED(1004, "待对账"),
    TO_BE_CONFIRM(1005, "待确认"),
    PENDING_FEEDBACK(1006, "待反馈"),
    TO_BE_APPROVAL(1009, "待审批"),
    INVOICING_SUBMISSION(1014, "开票提交中"),
    RECONCILIATION_TO_BE_CONFIRMED(1015, "对账待确认"),
    INVOICING_DEALLING(1017, "开票处理中"),
    MAIN_ORDER_CANCELLATION(1099,"主单取消");

    private Integer code;
    private String desc;

    FscBillStatus(Integer code,String desc){
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares with Integer.equals, so 1009 returns TO_BE_APPROVAL, while an unlisted code such as
     * 1007, or null, returns null.
     */
    public static FscBillStatus getInstance(Integer code){
        for(FscBillStatus o : FscBillStatus.values()){
            if(o.getCode().equals(code)){
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    /**
     * String.valueOf on the boxed code, so 1003 becomes "1003".
     */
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
