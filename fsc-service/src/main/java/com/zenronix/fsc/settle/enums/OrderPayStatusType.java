/*
 * Order payment status codes "01" to "05" with descriptions. Unlike most enums here, it does not
 * implement BaseEnums and has no lookup by code.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 订单支付状态（交费）
 *
 */
   public enum OrderPayStatusType {

    //对应结算单状态类型 JFZT 结算单交费转态 交费状态：01：未交费；02：缴费中；03，已撤销；04,已缴费；05，已退款
    NO_PAYMENT("01", "未交费"),
    IN_PAYMENT("02", "缴费中"),
    RESCINDED("03", "已撤销"),
    ALREADY_PAID("04", "已缴费"),
    REFUNDED("05", "已退款");

    private String code;

    private String codeDescr;

    OrderPayStatusType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDescr() {
        return codeDescr;
    }
}
