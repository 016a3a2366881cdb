package com.zenronix.fsc.settle.enums;

/**
 * AdvanceReceiveStatus: code and description; the description shown to users comes from the dictionary group
 * ADVANCE_RECEIVE_STATUS (see EnumsService), this one is the fallback.
 */
public enum AdvanceReceiveStatus implements BaseEnums {

    NO_CONFIRM("01", "no confirm"),
    CONFIRM("02", "confirm");

    private static final String GROUP_NAME = "ADVANCE_RECEIVE_STATUS";

    private final String code;

    private final String descr;

    AdvanceReceiveStatus(String code, String descr) {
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
    public static AdvanceReceiveStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (AdvanceReceiveStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }

    private String codeDescr;
}
