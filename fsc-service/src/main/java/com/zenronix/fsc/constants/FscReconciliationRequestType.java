/*
 * Each request type carries a three-digit string code and a description, both held in final
 * fields. getInstance resolves a received code, and the description is available both as getDesc
 * and as getDescr for the shared enum interface.
 */
package com.zenronix.fsc.constants;

/**
 * 电子对账平台 请求业务类型
 */
public enum FscReconciliationRequestType implements FscBaseEnums {
    ORDER_TD_AGR("111", "业务对账-贸易模式-下游协议"),
    ORDER_TD_EC("112", "业务对账-贸易模式-下游电商"),
    ORDER_TU_AGR("211", "业务对账-贸易模式上游-协议"),
    ORDER_TU_EC("212", "业务对账-贸易模式上游-电商"),
    ORDER_MP_AGR("121", "业务对账-撮合模式-协议"),

    ORDER_MP_EC("122", "业务对账-撮合模式-电商"),
    ;
    private final String code;
    private final String desc;

    FscReconciliationRequestType(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    /**
     * Exact string match over all constants, so "121" gives ORDER_MP_AGR, while "121 " with a
     * trailing space, or null, gives null.
     */
    public static FscReconciliationRequestType getInstance(String code) {
        for (FscReconciliationRequestType o : FscReconciliationRequestType.values()) {
            if (o.getCode().equals(code))
                return o;
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String getGroupName() {
        return "FSC_RECONCILIATION_REQUEST_TYPE";
    }

    @Override
    public String getCodeAsString() {
        return this.code;
    }

    @Override
    public String getDescr() {
        return this.desc;
    }
}
