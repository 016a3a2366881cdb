/*
 * Stand-in for the contract centre's ContractObjectTypeEnum (not served by any registry):
 * the kind of document a settlement synced to the contract centre belongs to.
 */
package com.zenronix.contract.ability.enums;

public enum ContractObjectTypeEnum {

    PRE_PAY(1, "预付款"),
    SETTLE(2, "结算");

    private final Integer code;
    private final String desc;

    ContractObjectTypeEnum(Integer code, String desc) {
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
