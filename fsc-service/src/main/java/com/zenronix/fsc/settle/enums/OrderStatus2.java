package com.zenronix.fsc.settle.enums;

/**
 * OrderStatus2: code and description; the description shown to users comes from the dictionary group
 * ORDER_STATUS2 (see EnumsService), this one is the fallback.
 */
public enum OrderStatus2 implements BaseEnums {

    PARTIAL_ACCEPTANCE("01", "partial acceptance"),
    FULL_ACCEPTANCE("02", "full acceptance");

    private static final String GROUP_NAME = "ORDER_STATUS2";

    private final String code;

    private final String descr;

    OrderStatus2(String code, String descr) {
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
    public static OrderStatus2 getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (OrderStatus2 e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
