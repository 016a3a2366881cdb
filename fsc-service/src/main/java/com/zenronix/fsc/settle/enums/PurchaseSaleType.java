package com.zenronix.fsc.settle.enums;

/**
 * PurchaseSaleType: code and description; the description shown to users comes from the dictionary group
 * PURCHASE_SALE_TYPE (see EnumsService), this one is the fallback.
 */
public enum PurchaseSaleType implements BaseEnums {

    MINMARKET("01", "minmarket"),
    SELFUSE("02", "selfuse");

    private static final String GROUP_NAME = "PURCHASE_SALE_TYPE";

    private final String code;

    private final String descr;

    PurchaseSaleType(String code, String descr) {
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
    public static PurchaseSaleType getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (PurchaseSaleType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
