package com.zenronix.fsc.settle.enums;

/**
 * InvoiceMailSentStatusCustom: code and description; the description shown to users comes from the dictionary group
 * INVOICE_MAIL_SENT_STATUS_CUSTOM (see EnumsService), this one is the fallback.
 */
public enum InvoiceMailSentStatusCustom implements BaseEnums {

    DONE("01", "done");

    private static final String GROUP_NAME = "INVOICE_MAIL_SENT_STATUS_CUSTOM";

    private final String code;

    private final String descr;

    InvoiceMailSentStatusCustom(String code, String descr) {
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
