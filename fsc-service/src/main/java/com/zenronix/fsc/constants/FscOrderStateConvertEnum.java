/*
 * Converts settlement order state codes into display labels; several codes share one label, for
 * example 1001, 1020, 1021, 1026 and 1028 all show "已确认".
 */
package com.zenronix.fsc.constants;

public enum FscOrderStateConvertEnum implements FscBaseEnums {
    STATE_14(1014, "已提交"),
    STATE_01(1001, "已确认"),

    STATE_26(1026, "已确认"),

    STATE_20(1020, "已确认"),

    STATE_21(1021, "已确认"),

    STATE_25(1025, "已提交"),



    STATE_02(1002, "已开票"),


    STATE_22(1022,"已开票"),



    STATE_03(1003, "已收票"),
    STATE_27(1027, "已付款"),



    /**
     * 付款中
     */
    STATE_23(1023, "付款中"),
    STATE_24(1024, "驳回"),


    STATE_08(1008, "付款成功"),

    /**
     * 取消
     */
    STATE_99(1099,"已取消"),

    STATE_28(1028,"已确认"),


    STATE_29(1029,"已付款"),


    STATE_30(1030,"已付款"),

    STATE_31(1031,"已付款"),

    STATE_17(1017,"开票中")

    ;

    FscOrderStateConvertEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    private Integer code;
    private String codeDescr;

    public Integer getCode() {
        return code;
    }

    /**
     * Searches by Integer value; a code with no constant, such as 1010, or null yields null, so
     * callers must handle a missing label.
     */
    public static FscOrderStateConvertEnum getInstance(Integer code) {
        for (FscOrderStateConvertEnum t : FscOrderStateConvertEnum.values()) {
            if (t.getCode().equals(code)) {
                return t;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        // Returns the numeric code as text, e.g. "1099" for STATE_99.
        return code.toString();
    }

    /**
     * Labels are not unique, so this text cannot be turned back into a single code.
     */
    @Override
    public String getDescr() {
        return codeDescr;
    }
}
