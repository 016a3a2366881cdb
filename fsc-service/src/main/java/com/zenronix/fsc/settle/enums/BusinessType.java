package com.zenronix.fsc.settle.enums;

/**
 * BusinessType: code and description; the description shown to users comes from the dictionary group
 * BUSINESS_TYPE (see EnumsService), this one is the fallback.
 */
public enum BusinessType implements BaseEnums {

    STOCK_IN("01", "stock in"),
    ORDER_PAY("02", "order pay"),
    REFUND("03", "refund"),
    PLAT_FEE_RECEIVE("04", "plat fee receive"),
    SERVICE_FEE_RECEIVE("05", "service fee receive"),
    XBJ_DISTRIBUTE_FEE_RECEIVE("06", "xbj distribute fee receive"),
    BANK_PUSH_RECEIVE("07", "bank push receive"),
    ACCOUNT_REGULATION("08", "account regulation"),
    MALL_RECONCILIATION("09", "mall reconciliation"),
    BANK_RECONCILIATION("10", "bank reconciliation"),
    STOCK_OUT("11", "stock out"),
    MANUAL_RECEIVE("12", "manual receive"),
    BILL_RECEIVE("13", "bill receive"),
    XBJ_DISTRIBUTE_FEE_MANUAL_RECEIVE("14", "xbj distribute fee manual receive"),
    XBJ_DISTRIBUTE_FEE_MANUAL_BILL_RECEIVE("15", "xbj distribute fee manual bill receive");

    private static final String GROUP_NAME = "BUSINESS_TYPE";

    private final String code;

    private final String descr;

    BusinessType(String code, String descr) {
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
    public static BusinessType getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (BusinessType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
