/*
 * Lists the bill types, each with a two-digit string code from "01" to "12" and fallback text, and
 * reads them out through the BaseEnums accessors.
 */
package com.zenronix.fsc.settle.enums;

/**
 * BillType: code and description; the description shown to users comes from the dictionary group
 * BILL_TYPE (see EnumsService), this one is the fallback.
 */
public enum BillType implements BaseEnums {

    /**
     * Codes are zero-padded strings, so the first type is "01", not "1".
     */
    PAY_APPLICATION("01", "pay application"),
    INVOICE_APPLICATION("02", "invoice application"),
    INVOICE_RETURN("03", "invoice return"),
    SERVICE_REQ_LOG("04", "service req log"),
    INVOICE_NOTIFYCATION("05", "invoice notifycation"),
    PAYABLE_ACCOUNT("06", "payable account"),
    RECVABLE_ACCOUNT("07", "recvable account"),
    STOCK_OUT("08", "stock out"),
    PURCHASE_STORAGE("09", "purchase storage"),
    MATERIAL_COLLECT("10", "material collect"),
    ORDER_ID("11", "order id"),
    INCOME_CALC("12", "income calc");

    private static final String GROUP_NAME = "BILL_TYPE";

    private final String code;

    private final String descr;

    BillType(String code, String descr) {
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
        // The code is already a String, so this gives the same text as getCode.
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return descr;
    }
}
