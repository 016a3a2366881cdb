package com.zenronix.fsc.settle.enums;

/**
 * OrderStatus: code and description; the description shown to users comes from the dictionary group
 * ORDER_STATUS (see EnumsService), this one is the fallback.
 */
public enum OrderStatus implements BaseEnums {

    AFTER_SALE("07", "after sale"),
    NO_APPLY("00", "no apply"),
    APPLIED("01", "applied"),
    SEND_BILL("02", "send bill"),
    RECEIVE_BILL("03", "receive bill"),
    HANGING("04", "hanging"),
    INVALID("05", "invalid");

    private static final String GROUP_NAME = "ORDER_STATUS";

    private final String code;

    private final String descr;

    OrderStatus(String code, String descr) {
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
    public static OrderStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (OrderStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
