/*
 * Defines workflow bill types as fixed two-character codes with fallback descriptions. The
 * BaseEnums methods return the code, its string form and the group name used for the dictionary
 * lookup.
 */
package com.zenronix.fsc.settle.enums;

/**
 * WFBillType: code and description; the description shown to users comes from the dictionary group
 * WFBILL_TYPE (see EnumsService), this one is the fallback.
 */
public enum WFBillType implements BaseEnums {

    /**
     * Codes run from 01 to 09 in declaration order, each used once, so ordinal() + 1 equals the
     * numeric value of the code; for example, PAY_APPLICATION has ordinal 2 and code "03".
     */
    HANDMADE_COLLECTION("01", "handmade collection"),
    OUTBOUND_COLLECTION("02", "outbound collection"),
    PAY_APPLICATION("03", "pay application"),
    DISTRIBUTE_COLLECTION_CONFIRMATION("04", "distribute collection confirmation"),
    COLLECTION_CONFIRMATION("05", "collection confirmation"),
    SUPPLIER_PAY_INCOME_CALC("06", "supplier pay income calc"),
    SUPPLIER_PAY_INCOME_RED_CALC("07", "supplier pay income red calc"),
    PURCHASE_STORAGE("08", "purchase storage"),
    SUPPLIER_PAY_COLLECTION_CONFIRMATION("09", "supplier pay collection confirmation");

    private static final String GROUP_NAME = "WFBILL_TYPE";

    private final String code;

    private final String descr;

    WFBillType(String code, String descr) {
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
        // Since code is already a String, this returns the same text as getCode().
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return descr;
    }
}
