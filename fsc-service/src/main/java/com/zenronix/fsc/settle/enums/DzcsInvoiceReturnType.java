/*
 * Two-digit string reasons for returning a Dzcs invoice, tagged with the group name
 * DZCS_INVOICE_RETURN_TYPE and resolved from a code by getInstance.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 充退发票类型 香港中间件大宗传输充退发票接口类型
 */
public enum DzcsInvoiceReturnType implements BaseEnums {

    INVOICE_NAME_WRONG("01", "发票抬头有误"),
    INVOICE_TYPE_WRONG("02", "发票类型有误"),
    BROKEN("03", "票面破损"),
    ELECTRONIC_2_PAPER("04", "电子发票换纸质发票"),
    REFUND("05", "退货退款");


    private String groupName = "DZCS_INVOICE_RETURN_TYPE";

    private String code;

    private String codeDescr;

    DzcsInvoiceReturnType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching uses exact String equals, so "1" does not find INVOICE_NAME_WRONG, only "01" does.
     * Null or unmatched codes return null.
     */
    public static DzcsInvoiceReturnType getInstance(String code) {
        for (DzcsInvoiceReturnType o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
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
