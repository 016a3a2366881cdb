/*
 * Stand-in for UocSettleByOrderEnum of the platform's order centre (uoc) (not served by any registry):
 * whether an order may be settled downstream by order.
 */
package com.zenronix.uoc.common.ability.enums;

public enum UocSettleByOrderEnum {
    NO(0, "否"),
    YES(1, "是");

    private final Integer code;
    private final String desc;

    UocSettleByOrderEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
