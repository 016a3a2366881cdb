/*
 * Enumerates order flow kinds with integer codes and texts, exposes them through the FscBaseEnums
 * accessors, and resolves a code back to its constant through getInstance.
 */
package com.zenronix.fsc.constants;

/**
 * 订单流执行规则
 *
 */
public enum FscOrderFlowEnum implements FscBaseEnums {
    INVOICE(0, "开票"),
    PAY(1, "付款申请单"),
    MONTH_SERVICE_FEE(2, "月度成交服务费"),
    YEAR_ORDER_SERVICE_FEE(3, "年度成交服务费"),
    PL_SERVICE_FEE(4,"平台使用费"),
    YEAR_ACCEPT_SERVICE_FEE(5,"年度成交服务费"),
    ONCE_ACCEPT_SERVICE_FEE(6,"次度成交服务费"),
    IN_PAY(9,"内部付款"),
    /**
     * Same code as FscConstants.OrderFlow.TRACFFIC_FEE.
     */
    TRACFFIC_FEE(20, "流量费"),
    ENGINEERING_INVOICE(16, "工程开票"),
    PAY_REFUND(21, "付款退回"),
    REFUND_INVOICE(12, "退票"),
    REFUND_PAY(13, "付款退款"),
    ENGINEERING_PAY(15, "工程服务付款"),
    ENGINEERING_REFUND(18, "工程服务退款"),
    /**
     * Same code as FscConstants.OrderFlow.MEMBER_FEE_INVOICE.
     */
    MEMBER_FEE_INVOICE(7, "会员费开票");

    private Integer code;

    private String codeDescr;

    FscOrderFlowEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Codes are not declared in numeric order and skip values such as 8, so the lookup is a linear
     * scan using equals. For example, 16 returns ENGINEERING_INVOICE, while 8 or null returns
     * null.
     */
    public static FscOrderFlowEnum getInstance(Integer code) {
        for (FscOrderFlowEnum o : values()) {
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
        // Built from the boxed code, so MEMBER_FEE_INVOICE gives "7".
        return code.toString();
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
