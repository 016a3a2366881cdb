package com.zenronix.fsc.settle.enums;

/**
 * ElecRefundOprType: code and description; the description shown to users comes from the dictionary group
 * ELEC_REFUND_OPR_TYPE (see EnumsService), this one is the fallback.
 */
public enum ElecRefundOprType implements BaseEnums {

    APPLY(1, "apply"),
    REJECT(2, "reject"),
    CANCEL(3, "cancel"),
    ACCEPT(4, "accept");

    private static final String GROUP_NAME = "ELEC_REFUND_OPR_TYPE";

    private final Integer code;

    private final String descr;

    ElecRefundOprType(Integer code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public Integer getCode() {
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
    public static ElecRefundOprType getInstance(Integer code) {
        if (code == null) {
            return null;
        }
        for (ElecRefundOprType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
