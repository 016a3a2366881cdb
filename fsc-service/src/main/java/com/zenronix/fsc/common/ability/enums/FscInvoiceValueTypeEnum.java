/*
 * Invoice value type codes 1 to 3 with descriptions; getEnum turns a stored integer back into a
 * constant by scanning values().
 */
package com.zenronix.fsc.common.ability.enums;

public enum FscInvoiceValueTypeEnum {
    ELECTRONIC(1,"电子超市"),
    PLAN_MATERIAL(2,"计划物资"),
    AGREE_MATERIAL(3,"下单物资");

    private Integer code;

    private String desc;

    FscInvoiceValueTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns null for a null or unknown code; for example 4 gives null and 3 gives
     * AGREE_MATERIAL.
     */
    public static FscInvoiceValueTypeEnum getEnum(Integer code){
        for (FscInvoiceValueTypeEnum instance : FscInvoiceValueTypeEnum.values()) {
            if(instance.getCode().equals(code)){
                return instance;
            }
        }
        return null;
    }
}
