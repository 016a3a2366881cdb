/*
 * Maps each voucher preview type to an integer code and a Chinese label. The two static lookups
 * scan values() in declaration order and match codes with equals, so stored codes can be turned
 * back into constants or labels.
 */
package com.zenronix.fsc.common.ability.enums;

/**
 * 凭证类型预览type
 */
public enum FinanceVoucherPreviewTypeEnum {
    INVOICE(1, "采购结算单"),
    PRE_PAY(2, "预付款"),
    SHOULD_PAY(3, "应付款"),
    ENGINEERING_INVOICE(4, "工程服务结算"),
    ENGINEERING_PRE_PAY(5, "工程服务预付款"),
    ENGINEERING_SHOULD_PAY(6, "工程服务应付款"),
    REFUND(7, "采购结算退票/工程服务退票"),
    REFUND_PRE_PAY(8, "预付退款/工程服务预付退款"),
    REFUND_SHOULD_PAY(9, "应付退款/工程服务应付退款" ),
    ADJUST(10, "补核销"),
    CANCEL_ADJUST(11, "撤销核销"),
    CHARGE(12, "充值单");


    private Integer code;
    private String codeDesc;

    FinanceVoucherPreviewTypeEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /**
     * Returns null for an unknown or null value, since getCode().equals(null) is false; for
     * example 12 gives CHARGE and 13 gives null.
     */
    public static FinanceVoucherPreviewTypeEnum getInstance(Integer value) {
        for (FinanceVoucherPreviewTypeEnum fscInvoiceStateEnum : FinanceVoucherPreviewTypeEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum;
            }
        }
        return null;
    }

    /**
     * Runs the same scan as getInstance but returns the label, so callers must handle null for
     * codes outside 1 to 12.
     */
    public static String getCodeDesc(Integer value) {
        for (FinanceVoucherPreviewTypeEnum fscInvoiceStateEnum : FinanceVoucherPreviewTypeEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum.getCodeDesc();
            }
        }
        return null;
    }

}
