/*
 * Sales-system order sources with string codes "1" to "5", grouped under ORDER_SOURCE, the same
 * key that FscConstants.ORDER_SOURCE holds.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 订单来源(销售系统)
 *
 */
public enum OrderSource implements BaseEnums {

    ELECTRIC_AREA("1", "电力专区"),
    ELECTRIC_MARKET("2", "电子超市"),
    CONSULT_PRICE_FRAME("3", "询比价框架协议"),
    CONSULT_PRICE("4", "询比价"),
    COAL_AREA("5", "煤炭专区");

    private String groupName = "ORDER_SOURCE";

    private String code;

    private String codeDescr;

    OrderSource(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Single-character codes are compared exactly, so "5" gives COAL_AREA while "05" finds
     * nothing. Null or unknown codes return null.
     */
    public static OrderSource getInstance(String code) {
        for (OrderSource o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
