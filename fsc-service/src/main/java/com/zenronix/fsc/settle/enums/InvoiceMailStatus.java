package com.zenronix.fsc.settle.enums;

/**
 * InvoiceMailStatus: code and description; the description shown to users comes from the dictionary group
 * INVOICE_MAIL_STATUS (see EnumsService), this one is the fallback.
 */
public enum InvoiceMailStatus implements BaseEnums {

    NOT_SIGNED("01", "not signed");

    private static final String GROUP_NAME = "INVOICE_MAIL_STATUS";

    private final String code;

    private final String descr;

    InvoiceMailStatus(String code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getGroupName() {
        return GROUP_NAME;
    }

    @Override
    public String getCodeAsString() {
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return descr;
    }
}
