package com.zenronix.fsc.settle.enums;

/**
 * InvoiceReturnType: code and description; the description shown to users comes from the dictionary group
 * INVOICE_RETURN_TYPE (see EnumsService), this one is the fallback.
 */
public enum InvoiceReturnType implements BaseEnums {

;

    private static final String GROUP_NAME = "INVOICE_RETURN_TYPE";

    private final String code;

    private final String descr;

    InvoiceReturnType(String code, String descr) {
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
    public static InvoiceReturnType getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InvoiceReturnType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
