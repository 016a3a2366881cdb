package com.zenronix.fsc.enums;

/**
 * Order type of a settle order (order_type). 4 and 5 are the individual-purchase and welfare types (FscConstants.FscOrderType GC and FL).
 */
public enum FscOrderTypeEnum {

    AGREEMENT(1, "协议订单"),
    GOODS(2, "商品订单"),
    ELECTRONIC(3, "电子超市"),
    INDIVIDUALLY(4, "个采订单"),
    INDIVIDUAL_SUPERMARKET(5, "福利订单"),
    PRODUCTION(6, "生产订单"),
    POVERTY_ALLEVIATION(7, "扶贫订单"),
    PLATFORM_TRAFFIC_FEE(8, "平台流量费"),
    ENGINEERING_INVOICE(9, "工程开票");

    private final Integer code;
    private final String codeDesc;

    FscOrderTypeEnum(Integer code, String codeDesc) {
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
     * The constant whose code equals the given one; null when none matches (or code is null).
     */
    public static FscOrderTypeEnum getInstance(Integer code) {
        for (FscOrderTypeEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
