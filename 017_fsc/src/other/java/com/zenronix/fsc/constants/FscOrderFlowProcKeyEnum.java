/*
 * Maps each settlement flow type code, held as a string, to a process key; getInstance looks up
 * the key by that code.
 */
package com.zenronix.fsc.constants;

/**
 * @description:结算单流程key枚举
 */
public enum FscOrderFlowProcKeyEnum implements FscBaseEnums{

    INVOICE("0","invoice_flow_key"),
    PAY("1","pay_flow_key"),
    /**
     * Codes 2 to 5 all resolve to the same service-fee process key, so the key alone does not tell
     * which fee type started the flow.
     */
    MONTH_SERVICE_FEE("2","service_fee_flow_key"),
    YEAR_ORDER_SERVICE_FEE("3","service_fee_flow_key"),
    PL_SERVICE_FEE("4","service_fee_flow_key"),
    YEAR_ACCEPT_SERVICE_FEE("5","service_fee_flow_key"),
    IN_PAY("6","pay_internal_flow_key"),
    ;


    FscOrderFlowProcKeyEnum(String code, String codeDescr) {
        this.code=code;
        this.codeDescr=codeDescr;
    }

    private String code;
    private String codeDescr;

    public String getCode() {
        return code;
    }

    /**
     * Uses String.equals, so "3" matches, but " 3" or null returns null.
     */
    public static FscOrderFlowProcKeyEnum getInstance(String code){
        for (FscOrderFlowProcKeyEnum t : FscOrderFlowProcKeyEnum.values()) {
            if (t.getCode().equals(code)) {
                return t;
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
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
