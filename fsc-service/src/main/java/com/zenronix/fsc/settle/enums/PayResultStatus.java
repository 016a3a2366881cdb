package com.zenronix.fsc.settle.enums;

/**
 * PayResultStatus: code and description; the description shown to users comes from the dictionary group
 * PAY_RESULT_STATUS (see EnumsService), this one is the fallback.
 */
public enum PayResultStatus implements BaseEnums {

    APPLYING("01", "applying"),
    CANCEL("02", "cancel"),
    SUCCESS("03", "success"),
    FAILED("04", "failed");

    private static final String GROUP_NAME = "PAY_RESULT_STATUS";

    private final String code;

    private final String descr;

    PayResultStatus(String code, String descr) {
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

    public String getCodeDescr() {
        return descr;
    }

    /**
     * The constant of the given code, or null when no constant has it.
     */
    public static PayResultStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (PayResultStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }

    private String codeDescr;
}
