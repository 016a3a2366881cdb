package com.zenronix.fsc.settle.enums;

/**
 * InvoiceType: code and description; the description shown to users comes from the dictionary group
 * INVOICE_TYPE (see EnumsService), this one is the fallback.
 */
public enum InvoiceType implements BaseEnums {

    NORMAL(1, "normal"),
    SPECIAL(2, "special");

    private static final String GROUP_NAME = "INVOICE_TYPE";

    private final Integer code;

    private final String descr;

    InvoiceType(Integer code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public Integer getCode() {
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
    public static InvoiceType getInstance(Integer code) {
        if (code == null) {
            return null;
        }
        for (InvoiceType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
