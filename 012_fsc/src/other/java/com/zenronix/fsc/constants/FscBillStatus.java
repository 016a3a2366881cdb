/*
 * Bill status codes from 1001 to 1099, each paired with a display description; getInstance turns a
 * stored integer back into a constant, and getCodeAsString and getDescr expose it through the
 * shared enum interface.
 */
package com.zenronix.fsc.constants;

public enum FscBillStatus implements FscBaseEnums {
    TO_BE_INVOICED(1001, "待开票"),
    INVOICED(1002, "已开票"),
    SIGNED_SUCCEED(1003, "签收成功"),
    TO_BE_RECONCILED(1004, "待对账"),
    TO_BE_CONFIRM(1005, "待确认"),
    PENDING_FEEDBACK(1006, "待反馈"),
    TO_BE_APPROVAL(1009, "待审批"),
    INVOICING_SUBMISSION(1014, "开票提交中"),
    RECONCILIATION_TO_BE_CONFIRMED(1015, "已反馈"),
    INVOICING_DEALLING(1017, "开票处理中"),
    MAIN_ORDER_CANCELLATION(1099, "主单取消"),
    MAIN_ORDER_REJECTLATION(1098, "主单驳回"),
    ;
    private Integer code;
    private String desc;

    FscBillStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans every constant with Integer.equals, so getInstance(1002) gives INVOICED, while null or
     * an unlisted value such as 1007 gives null.
     */
    public static FscBillStatus getInstance(Integer code){
        for(FscBillStatus o : FscBillStatus.values()){
            if(o.getCode().equals(code))
                return o;
        }
        return null;
    }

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
