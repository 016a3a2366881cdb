package com.zenronix.fsc.settle.enums;

/**
 * PayablePayType: code and description; the description shown to users comes from the dictionary group
 * PAYABLE_PAY_TYPE (see EnumsService), this one is the fallback.
 */
public enum PayablePayType implements BaseEnums {

    PREPAY("01", "prepay"),
    WARRANTY("02", "warranty"),
    PAY("03", "pay");

    private static final String GROUP_NAME = "PAYABLE_PAY_TYPE";

    private final String code;

    private final String descr;

    PayablePayType(String code, String descr) {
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
    public static PayablePayType getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (PayablePayType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
