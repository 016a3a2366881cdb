package com.zenronix.fsc.settle.enums;

/**
 * InvoiceClasses: code and description; the description shown to users comes from the dictionary group
 * INVOICE_CLASSES (see EnumsService), this one is the fallback.
 */
public enum InvoiceClasses implements BaseEnums {

    ELECTRONIC_INVOICE("01", "electronic invoice"),
    PAPER_INVOICE("02", "paper invoice");

    private static final String GROUP_NAME = "INVOICE_CLASSES";

    private final String code;

    private final String descr;

    InvoiceClasses(String code, String descr) {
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
    public static InvoiceClasses getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InvoiceClasses e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
