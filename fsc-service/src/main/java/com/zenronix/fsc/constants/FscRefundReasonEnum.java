/*
 * Lists refund reasons as string codes with Chinese descriptions, all under the group name
 * FSC_REFUND_REASON; no lookup by code is defined here.
 */
package com.zenronix.fsc.constants;

public enum FscRefundReasonEnum implements FscBaseEnums {

    RETURN_OR_EXCHANGE_PROBLEM("1","退换货问题"),
    INVOICE_TITLE_PROBLEM("2","发票抬头问题"),
    TAX_CODING_PROBLEM("3","税收编码问题"),
    SPECIFICATION_PROBLEM("4","规格型号问题"),
    FACE_BREAKAGE_PROBLEM("5","票面破损问题"),
    FINANCIAL_MANAGEMENT_PROBLEM("6","财务管理问题"),
    OTHER_PROBLEM("7","其它"),

    /**
     * Codes jump from "7" to "11", so the reasons form two groups, "1" to "7" and "11" to "13".
     */
    INVOICE_ERROR("11","发票问题"),
    SERVICE_SUSPENSION("12","服务中止"),
    SALES_ALLOWANCE("13","销售折让");

    FscRefundReasonEnum(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    //所属组的名称
    private String groupName = "FSC_REFUND_REASON";
    private String code;
    private String codeDescr;

    public String getCode() {
        return code;
    }

    @Override
    public String getGroupName() {
        return groupName;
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
