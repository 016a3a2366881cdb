/*
 * Invoicing state codes 1 to 3 (not invoiced, partly invoiced, invoiced) with labels. getInstance
 * and getCodeDesc scan values() and match the integer code, so stored codes can be turned back
 * into constants or labels.
 */
package com.zenronix.fsc.common.ability.enums;

/**
 * 开票状态
 */
public enum FscInvoiceStateEnum {

    NO_INVOICED(1, "未开票"),
    PART_INVOICED(2, "部分开票"),
    INVOICED(3, "已开票");

    private Integer code;
    private String codeDesc;

    FscInvoiceStateEnum(Integer code, String codeDesc) {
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
     * Integer.equals compares by value, so a boxed 2 finds PART_INVOICED; null, or any code
     * outside 1 to 3, gives null.
     */
    public static FscInvoiceStateEnum getInstance(Integer value) {
        for (FscInvoiceStateEnum fscInvoiceStateEnum : FscInvoiceStateEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum;
            }
        }
        return null;
    }

    /**
     * Returns the label for a code, or null when no constant matches.
     */
    public static String getCodeDesc(Integer value) {
        for (FscInvoiceStateEnum fscInvoiceStateEnum : FscInvoiceStateEnum.values()) {
            if (fscInvoiceStateEnum.getCode().equals(value)) {
                return fscInvoiceStateEnum.getCodeDesc();
            }
        }
        return null;
    }



}
