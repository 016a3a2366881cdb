package com.zenronix.fsc.settle.enums;

/**
 * NotificationInvoiceStatus: code and description; the description shown to users comes from the dictionary group
 * NOTIFICATION_INVOICE_STATUS (see EnumsService), this one is the fallback.
 */
public enum NotificationInvoiceStatus implements BaseEnums {

    HAS_MAKE("01", "has make"),
    RECEIVED("02", "received"),
    HAS_CANCEL("03", "has cancel"),
    SUBMITED("04", "submited"),
    SUBMITED_FAIL("05", "submited fail"),
    NO_SUBMITED("06", "no submited"),
    RETURN_BACK("07", "return back");

    private static final String GROUP_NAME = "NOTIFICATION_INVOICE_STATUS";

    private final String code;

    private final String descr;

    NotificationInvoiceStatus(String code, String descr) {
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
    public static NotificationInvoiceStatus getInstance(String code) {
        if (code == null) {
            return null;
        }
        for (NotificationInvoiceStatus e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
