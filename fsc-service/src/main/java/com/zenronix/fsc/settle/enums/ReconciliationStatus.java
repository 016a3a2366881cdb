package com.zenronix.fsc.settle.enums;

/**
 * ReconciliationStatus: code and description; the description shown to users comes from the dictionary group
 * RECONCILIATION_STATUS (see EnumsService), this one is the fallback.
 */
public enum ReconciliationStatus implements BaseEnums {

    AGREEMENT("01", "agreement"),
    DISAGREEMENT("02", "disagreement"),
    NON_ACCEPTANCE("03", "non acceptance"),
    AFTER_SALE("04", "after sale"),
    NOT_RECONCILED("05", "not reconciled");

    private static final String GROUP_NAME = "RECONCILIATION_STATUS";

    private final String code;

    private final String descr;

    ReconciliationStatus(String code, String descr) {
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
    public static ReconciliationStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (ReconciliationStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
