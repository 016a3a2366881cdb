/*
 * Maps numeric finance-order state codes to display descriptions and exposes them through the
 * FscBaseEnums accessors. getInstance scans the constants in declaration order and returns the
 * first one whose code is equal, or null if none is. Several codes share one description, for
 * example 1001, 1020 and 1026, so a description cannot be turned back into a single code.
 */
package com.zenronix.fsc.extension.constants;

import com.zenronix.fsc.constants.FscBaseEnums;

/**
 * @功能说明 订单状态转换枚举
 */

public enum FscOrderStateConvertEnum implements FscBaseEnums {

    STATE_14(1014, "已提交"),

    STATE_01(1001, "已确认"),

    STATE_26(1026, "已确认"),

    STATE_20(1020, "已确认"),

    STATE_21(1021, "已确认"),

    STATE_25(1025, "已提交"),

    STATE_02(1002, "已开票"),

    STATE_22(1022, "已开票"),

    STATE_03(1003, "已收票"),

    STATE_27(1027, "已付款"),

    STATE_23(1023, "付款中"),

    STATE_24(1024, "驳回"),

    STATE_08(1008, "付款成功"),

    STATE_99(1099, "已取消"),

    STATE_28(1028, "已确认"),
    STATE_29(1029, "已付款"),
    STATE_30(1030, "已付款"),
    STATE_31(1031, "已付款"),
    STATE_17(1017, "开票中"),
    STATE_98(1098, "已驳回")
    /**
     * 1025 is listed here but 1014 and 1099 are also present. Codes must stay unique, or
     * getInstance returns the first match.
     */,
	/**
	 * These two codes sit outside the 10xx range used by the other constants and by
	 * BewgFscInvoiceOrderState.
	 */
	STATE_1112(1112,"主单审批"),
	STATE_1113(1113,"主单驳回");

    private Integer code;
    private String codeDescr;

    FscOrderStateConvertEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    // 按编码查找对应枚举，未找到时返回null
    public static FscOrderStateConvertEnum getInstance(Integer code) {
        // A null argument also yields null, because equals on a non-null code never matches null.
        // For example, getInstance(1027) returns STATE_27, while getInstance(1050) returns null.
        for (FscOrderStateConvertEnum o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        // No group is defined, so any caller that groups by this name receives null.
        return null;
    }

    @Override
    public String getCodeAsString() {
        // Returns the decimal text of the code, for example "1098" for STATE_98.
        return code.toString();
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
