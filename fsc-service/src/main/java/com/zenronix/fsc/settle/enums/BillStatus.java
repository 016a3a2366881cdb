package com.zenronix.fsc.settle.enums;

/**
 * BillStatus: code and description; the description shown to users comes from the dictionary group
 * BILL_STATUS (see EnumsService), this one is the fallback.
 */
public enum BillStatus implements BaseEnums {

    NO_APPLY("01", "no apply"),
    APPLIED("02", "applied"),
    INVOICE_RETURN("03", "invoice return"),
    INVOICE_RETURN_PART("04", "invoice return part"),
    CANCEL_APPLY("05", "cancel apply"),
    SEND_BILL("06", "send bill"),
    INVOICE_INVALID("07", "invoice invalid"),
    SENDING_BILL("08", "sending bill");

    private static final String GROUP_NAME = "BILL_STATUS";

    private final String code;

    private final String descr;

    BillStatus(String code, String descr) {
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
    public static BillStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (BillStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
