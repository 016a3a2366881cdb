/*
 * Numbers eight payment categories with integer codes 1 to 8, all under the group name
 * "FSC_SHOULD_PAY_NO". getInstance looks a constant up by its Integer code.
 */
package com.zenronix.fsc.enums;

/***
 * @Description 枚举SHOULD_PAY_NO
 */
public enum FscShouldPayNoEnum implements FscBaseEnums{


    /**账期合单*/
    ACCOUNT_SHOULD_PAY_NO(1,"ACCOUNT_SHOULD_PAY_NO"),

    /**预付款*/
    ADVENCE_SHOULD_PAY_NO(2,"ADVENCE_SHOULD_PAY_NO"),

    /**月度成交服务费*/
    MONTH_SERVICE_FEE_SHOULD_PAY_NO(3,"MONTH_SERVICE_FEE_SHOULD_PAY_NO"),

    /**平台维护费*/
    PLATFORM_SHOULD_PAY_NO(4,"PLATFORM_SHOULD_PAY_NO"),

    /**到货款*/
    ARRIVAL_SHOULD_PAY_NO(5,"ARRIVAL_SHOULD_PAY_NO"),

    /**验收款*/
    ACCEPT_SHOULD_PAY_NO(6,"ACCEPT_SHOULD_PAY_NO"),

    /**质保金*/
    DEPOSIT_SHOULD_PAY_NO(7,"DEPOSIT_SHOULD_PAY_NO"),

    /**年度成交服务费*/
    YEAR_SERVICE_FEE_SHOULD_PAY_NO(8,"YEAR_SERVICE_FEE_SHOULD_PAY_NO");

    private String groupName = "FSC_SHOULD_PAY_NO";
    private Integer code;
    /**
     * Each description is spelled the same as its constant's name, so getDescr() equals name() for
     * every constant.
     */
    private String codeDescr;

    FscShouldPayNoEnum(Integer code, String codeDescr){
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
     * Walks values() and compares with equals, so getInstance(5) gives ARRIVAL_SHOULD_PAY_NO; an
     * unmatched or null code yields null.
     */
    public static FscShouldPayNoEnum getInstance(Integer code) {
        for (FscShouldPayNoEnum o : values()) {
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

    /**
     * Returns null, so the code is only reachable through getCode().
     */
    @Override
    public String getCodeAsString() {
        return null;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
