package com.zenronix.fsc.enums;

/**
 * Approval status of an account regulation (status, an Integer column).
 */
public enum FscRegulationStatusEnum {

    TO_APPROVED(1, "待审批"),
    APPROVED(2, "审批通过"),
    NOT_APPROVED(3, "审批驳回");

    private final Integer code;
    private final String codeDesc;

    FscRegulationStatusEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /** The constant of the code, or null. */
    public static FscRegulationStatusEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscRegulationStatusEnum e : values()) {
            if (e.code.toString().equals(code.toString())) {
                return e;
            }
        }
        return null;
    }

    /** The description of the code, or null. */
    public static String getCodeDesc(Object code) {
        FscRegulationStatusEnum e = getInstance(code);
        return e == null ? null : e.codeDesc;
    }
}
