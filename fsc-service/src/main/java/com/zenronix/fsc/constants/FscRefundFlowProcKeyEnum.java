/*
 * Maps refund types to flow key names under two-digit string codes, and getInstance resolves a
 * code back to a constant. Codes and flow key names both repeat across constants, so neither one
 * identifies a constant uniquely.
 */
package com.zenronix.fsc.constants;

public enum FscRefundFlowProcKeyEnum implements FscBaseEnums {

    REFUND_INVOICE("12", "refund_invoice_flow_key"),
    /**
     * Shares code "12" with REFUND_INVOICE, so getInstance("12") returns REFUND_INVOICE, and this
     * constant can only be reached by direct reference.
     */
    REFUND_DOWN_INVOICE("12", "refund_invoice_down_flow_key"),
    REFUND_PAY("13", "refund_pay_flow_key"),
    TRAFFIC_REFUND_INVOICE("14", "refund_invoice_down_flow_key"),
    ENGINEERING_REFUND_PAY("18", "engineering_refund_pay_flow_key"),
    ENGINEERING_INVOICE_REFUND("19", "refund_invoice_down_flow_key");

    FscRefundFlowProcKeyEnum(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    private String code;
    private String codeDescr;

    public String getCode() {
        return code;
    }

    // codes are not unique; the first matching constant is returned
    public static FscRefundFlowProcKeyEnum getInstance(String code) {
        for (FscRefundFlowProcKeyEnum o : FscRefundFlowProcKeyEnum.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        // Also reached for a null code, because equals with a null argument is false for every
        // constant.
        return null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
