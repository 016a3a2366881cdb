/*
 * Lists order sources as integer codes 1 to 3 with Chinese labels, and every constant reports the
 * group name "FSC_ORDER_SOURCE".
 */
package com.zenronix.fsc.enums;

/***
 * @Description 订单来源
 */
public enum FscOrderSourceEnum implements FscBaseEnums{

    /**协议*/
    ELECTRIC_AREA(1,"协议"),

    /**电商*/
    ELECTRIC_MARKET(2,"电商"),

    /**无协议*/
    CONSULT_PRICE_FRAME(3,"无协议");

    /**
     * The initializer runs for each constant, so all three share this group value.
     */
    private String groupName = "FSC_ORDER_SOURCE";
    private Integer code;
    private String codeDescr;

    FscOrderSourceEnum(Integer code, String codeDescr){
        this.code = code;
        this.codeDescr = codeDescr;
    }

    /**
     * 获取整数类型的枚举值
     */
    public Integer getCode() {
        return code;
    }

    /**
     * Takes a String and compares it with the code's decimal text, so "2" gives ELECTRIC_MARKET
     * while "02" gives null; null input returns null.
     */
    public static FscOrderSourceEnum getInstance(String code) {
        for (FscOrderSourceEnum o : values()) {
            if (o.getCode().toString().equals(code)) {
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
        return code.toString();
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
