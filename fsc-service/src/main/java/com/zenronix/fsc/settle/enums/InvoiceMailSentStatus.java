package com.zenronix.fsc.settle.enums;

/**
 * InvoiceMailSentStatus: code and description; the description shown to users comes from the dictionary group
 * INVOICE_MAIL_SENT_STATUS (see EnumsService), this one is the fallback.
 */
public enum InvoiceMailSentStatus implements BaseEnums {

    PROCCESSING("01", "proccessing"),
    NOT_SENT("02", "not sent"),
    SENT_FAIL("03", "sent fail"),
    SENT_SUCCESS("04", "sent success"),
    INVALID("05", "invalid");

    private static final String GROUP_NAME = "INVOICE_MAIL_SENT_STATUS";

    private final String code;

    private final String descr;

    InvoiceMailSentStatus(String code, String descr) {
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

    /**
     * The constant of the given code, or null when no constant has it.
     */
    public static InvoiceMailSentStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InvoiceMailSentStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
