package com.zenronix.fsc.settle.enums;

/**
 * InvoiceReturnStatus: code and description; the description shown to users comes from the dictionary group
 * INVOICE_RETURN_STATUS (see EnumsService), this one is the fallback.
 */
public enum InvoiceReturnStatus implements BaseEnums {

    TO_RETURN("01", "to return"),
    RETURNED("02", "returned"),
    TO_BILL("03", "to bill"),
    BILLED("04", "billed"),
    BILLING("05", "billing"),
    RETURNING("06", "returning"),
    TO_APPROVE("07", "to approve"),
    REJECTED("08", "rejected"),
    CANCELED("09", "canceled");

    private static final String GROUP_NAME = "INVOICE_RETURN_STATUS";

    private final String code;

    private final String descr;

    InvoiceReturnStatus(String code, String descr) {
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
    public static InvoiceReturnStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (InvoiceReturnStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
