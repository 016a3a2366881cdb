/*
 * Maps string order-flow codes to process keys, the key being stored in the description slot and
 * returned by getDescr. Several flows share one key, for example codes "2" to "6" all use
 * service_fee_flow_key, so the key alone does not identify the flow. getInstance goes from code to
 * constant, and getCodeAsString returns the same code.
 */
package com.zenronix.fsc.constants;

public enum FscOrderFlowProcKeyEnum implements FscBaseEnums {

    INVOICE("0", "invoice_flow_key"),
    PAY("1", "pay_flow_key"),
    MONTH_SERVICE_FEE("2", "service_fee_flow_key"),
    YEAR_ORDER_SERVICE_FEE("3", "service_fee_flow_key"),
    PL_SERVICE_FEE("4", "service_fee_flow_key"),
    YEAR_ACCEPT_SERVICE_FEE("5", "service_fee_flow_key"),
    PRE_DEPOSIT_FEE("6", "service_fee_flow_key"),
    IN_PAY("9","pay_internal_flow_key"),
    DOWN_PAY("1", "down_pay_flow_key"),
    MEMBER_FEE_PAY("8", "member_fee_pay_flow_key"),
    ENGINEERING_PAY("15", "engineering_pay_flow_key"),
    // the pay-back bill (order flow 21) FscCreatePayBackAtomServiceImpl makes and FscCreatePayBackAbilityServiceImpl starts
    PAY_BACK("21", "pay_back_flow_key"),
    // the engineering settle bill (order flow 16) FscEngineeringInvoiceCreateBusiServiceImpl stores with this key and starts
    ENGINEERING_INVOICE("16", "engineering_invoice_flow_key");
    /**
     * 状态码
     */
    private String code;
    /**
     * 状态码描述
     */
    private String codeDescr;

    /**
     * 构造
     * @param code
     * @param codeDescr
     */
    private FscOrderFlowProcKeyEnum(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }


    public String getCode() {
        return code;
    }

    /**
     * 根据状态码获取枚举对象，若没有对应则返回null
     * @param code
     * @return
     */
    public static FscOrderFlowProcKeyEnum getInstance(String code){
        // Scans in declaration order and returns the first match, so "1" resolves to PAY and never
        // to DOWN_PAY, which carries the same code; null or an unlisted code returns null.
        for(FscOrderFlowProcKeyEnum o : FscOrderFlowProcKeyEnum.values()){
            if(o.getCode().equals(code))
                return o;
        }
        return null;
    }



    @Override
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        return this.code;
    }

    @Override
    public String getDescr() {
        return this.codeDescr;
    }
}
