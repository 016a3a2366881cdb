/*
 * Maps order source codes 1 to 3 to their descriptions, and getInstance resolves a code given as a
 * string back to its constant by comparing it with getCodeAsString. Every constant reports the
 * same group name, taken from FscDicCodeConstants.FSC_ORDER_SOURCE.
 */
package com.zenronix.fsc.constants;

/**
 * 订单来源
 */
public enum FscOrderSourceEnum implements FscBaseEnums {

    ELECTRIC_AREA(1, "协议"),
    ELECTRIC_MARKET(2, "电商"),
    CONSULT_PRICE_FRAME(3, "无协议"),

    ;
    private String groupName = FscDicCodeConstants.FSC_ORDER_SOURCE;
    private Integer code;

    private String codeDescr;

    FscOrderSourceEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Returns null when nothing matches. This includes a null code, because String.equals is false
     * for null; for example, "2" gives ELECTRIC_MARKET and "4" gives null.
     */
    public static FscOrderSourceEnum getInstance(String code) {
        for (FscOrderSourceEnum o : values()) {
            // code arrives as a string, so compare against the code's string form
            if (o.getCodeAsString().equals(code)) {
                return o;
            }
        }
        return null;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        return code.toString();
    }

    public String getDescr() {
        return this.codeDescr;
    }
}
