package com.zenronix.fsc.settle.enums;

/**
 * WFStatus: code and description; the description shown to users comes from the dictionary group
 * WFSTATUS (see EnumsService), this one is the fallback.
 */
public enum WFStatus implements BaseEnums {

    APPROVAL_COMPLETE("02", "approval complete"),
    IN_THE_AUDIT("01", "in the audit"),
    REJECTED("03", "rejected");

    private static final String GROUP_NAME = "WFSTATUS";

    private final String code;

    private final String descr;

    WFStatus(String code, String descr) {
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
    public static WFStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (WFStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
