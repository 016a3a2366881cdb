package com.zenronix.fsc.settle.enums;

/**
 * SaleInvoiceInfoInvoiceStatus: code and description; the description shown to users comes from the dictionary group
 * SALE_INVOICE_INFO_INVOICE_STATUS (see EnumsService), this one is the fallback.
 */
public enum SaleInvoiceInfoInvoiceStatus implements BaseEnums {

    CANCEL("01", "cancel"),
    SEND_BILL("02", "send bill");

    private static final String GROUP_NAME = "SALE_INVOICE_INFO_INVOICE_STATUS";

    private final String code;

    private final String descr;

    SaleInvoiceInfoInvoiceStatus(String code, String descr) {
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
    public static SaleInvoiceInfoInvoiceStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (SaleInvoiceInfoInvoiceStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
