/*
 * Maps flow types, keyed by string codes "0" to "4", to workflow process keys. Codes "2", "3" and
 * "4" all map to "service_fee_flow_key", so one key cannot identify a single flow type.
 */
package com.zenronix.fsc.enums;

/***
 * @Description 工作流流程类型
 */
public enum FscOrderFlowProcKeyEnum implements FscBaseEnums{


    INVOICE("0","invoice_flow_key"),

    PAY("1","pay_flow_key"),

    MONTH_SERVICE_FEE("2","service_fee_flow_key"),

    YEAR_SERVICE_FEE("3","service_fee_flow_key"),

    PL_SERVICE_FEE("4","service_fee_flow_key");

    private String code;
    private String codeDescr;

    FscOrderFlowProcKeyEnum(String code, String codeDescr){
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact string match, so "1" finds PAY while "01" or " 1" returns null, as does null.
     */
    public static FscOrderFlowProcKeyEnum getInstance(String code) {
        for (FscOrderFlowProcKeyEnum o : values()) {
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
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
