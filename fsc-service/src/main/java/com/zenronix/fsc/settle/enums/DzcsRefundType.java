/*
 * String codes for whether goods were returned in full, in part or not at all, resolved from a
 * code by getInstance.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 是否退货
 */
public enum DzcsRefundType implements BaseEnums {

    ALL_REFUND("01", "全部退货"),
    PART_REFUND("02", "部分退货"),
    /**
     * The comma before the semicolon is legal Java and adds no constant.
     */
    NO_REFUND("03", "无退货"),;


    private String groupName;

    private String code;

    private String codeDescr;

    DzcsRefundType(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for null or unknown codes. Matching is exact, so "1" does not find ALL_REFUND.
     */
    public static DzcsRefundType getInstance(String code) {
        for (DzcsRefundType o : values()) {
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
