package com.zenronix.fsc.settle.enums;

/**
 * PayableStatus: code and description; the description shown to users comes from the dictionary group
 * PAYABLE_STATUS (see EnumsService), this one is the fallback.
 */
public enum PayableStatus implements BaseEnums {

    PENDING("01", "pending"),
    PAYING("02", "paying"),
    SUCCESS("03", "success");

    private static final String GROUP_NAME = "PAYABLE_STATUS";

    private final String code;

    private final String descr;

    PayableStatus(String code, String descr) {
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
    public static PayableStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (PayableStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
