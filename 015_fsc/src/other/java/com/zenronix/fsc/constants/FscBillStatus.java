/*
 * Enumerates bill statuses, each pairing a numeric code with a Chinese description, and exposes
 * them through the FscBaseEnums accessors. The codes are not contiguous (1001 to 1006, then 1009,
 * 1014, 1015, 1017, 1099, 1111, 1112), so they cannot serve as array offsets.
 */
package com.zenronix.fsc.constants;

public enum FscBillStatus implements FscBaseEnums
{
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
    MAIN_ORDER_AUDIT(1111, "主单审批"),
    MAIN_ORDER_UPDATE(1112, "主单修改")
    ;

    private Integer code;

    private String desc;

    private FscBillStatus(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in order and returns null for an unknown code. A null argument also gives
     * null, because Integer.equals(null) is false. equals is needed rather than ==, because codes
     * such as 1001 lie outside the default Integer cache.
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
        // For example, INVOICED returns "1002".
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }
}
