package com.zenronix.fsc.settle.enums;

/**
 * InvoiceStatus: code and description; the description shown to users comes from the dictionary group
 * INVOICE_STATUS (see EnumsService), this one is the fallback.
 */
public enum InvoiceStatus implements BaseEnums {

    HAS_MAKE("01", "has make");

    private static final String GROUP_NAME = "INVOICE_STATUS";

    private final String code;

    private final String descr;

    InvoiceStatus(String code, String descr) {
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
