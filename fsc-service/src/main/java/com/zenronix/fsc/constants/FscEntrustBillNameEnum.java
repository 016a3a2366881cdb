/*
 * Maps each approval-entrust type code to the bill name shown for it. The codes run from 1 to 19
 * with no gaps and no repeats, so each code names exactly one constant. getInstance walks values()
 * in declaration order to turn a stored code back into its constant.
 */
package com.zenronix.fsc.constants;

/**
 * Bill name of each approval-entrust type; codes are FscConstants.ApproveEntrustType.
 */
public enum FscEntrustBillNameEnum {

    SALE_INVOICE(1, "销售发票认领"),
    PURCHASE_INVOICE(2, "预付款认领"),
    CHARGE(3, "充值申请单"),
    FINANCE_PURCHASE_INVOICE(4, "采购发票认领"),
    FINANCE_WRITEOFF_ADD(5, "补核销申请单"),
    FINANCE_WRITEOFF_CANCEL(6, "撤销核销申请单"),
    REFUND_SALE_INVOICE(7, "销售退票申请单"),
    TRAFFIC_REFUND_INVOICE(8, "流量费退票申请单"),
    REFUND_PUR_INVOICE(9, "采购退票申请单"),
    ENGINEERING_PAY(10, "工程服务付款申请单"),
    TRAFFIC_INVOICE(11, "流量费开票申请单"),
    FINANCE_ENGINEERING_REFUND_INVOICE(12, "工程服务发票处理申请单"),
    FINANCE_ENGINEERING_REFUND_PAY(13, "工程服务付款处理申请单"),
    FINANCE_REFUND_INVOICE(14, "退票采购-退票发票申请审批"),
    FINANCE_PAY(15, "退票采购-退票付款申请审批"),
    FINANCE_ENGINEERING_INVOICE(16, "工程服务开票申请单"),
    FINANCE_REFUND(17, "工程服务退款申请单"),
    PAY_WAIT_AUDIT(18, "付款申请单"),
    SALE_REFUND_PAY(19, "员工自采付款申请单");

    private final Integer code;
    private final String descr;

    FscEntrustBillNameEnum(Integer code, String descr) {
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
    public static FscEntrustBillNameEnum getInstance(Integer code) {
        for (FscEntrustBillNameEnum e : values()) {
            // equals is called on the constant's code, so a null argument matches nothing and
            // returns null without throwing; Integer compares by value, so a code of 7 finds
            // REFUND_SALE_INVOICE.
            if (e.code.equals(code)) {
                return e;
            }
        }
        // Reached for any code outside 1 to 19, such as 0 or 20.
        return null;
    }
}
