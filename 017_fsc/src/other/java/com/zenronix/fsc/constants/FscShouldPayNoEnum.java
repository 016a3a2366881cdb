/*
 * Lists eight kinds of payable-settlement number, each with an integer code from 1 to 8 and a
 * descriptor equal to its constant name. Every constant reports the base-code group
 * FSC_SHOULD_PAY_NO through FscBaseEnums. getInstance maps a stored integer back to its constant
 * with a linear scan.
 */
package com.zenronix.fsc.constants;

public enum FscShouldPayNoEnum implements FscBaseEnums {

    ACCOUNT_SHOULD_PAY_NO(1,"ACCOUNT_SHOULD_PAY_NO"),
    ADVENCE_SHOULD_PAY_NO(2,"ADVENCE_SHOULD_PAY_NO"),
    MONTH_SERVICE_FEE_SHOULD_PAY_NO(3,"MONTH_SERVICE_FEE_SHOULD_PAY_NO"),
    PLATFORM_SHOULD_PAY_NO(4,"PLATFORM_SHOULD_PAY_NO"),
    ARRIVAL_SHOULD_PAY_NO(5,"ARRIVAL_SHOULD_PAY_NO"),
    ACCEPT_SHOULD_PAY_NO(6,"ACCEPT_SHOULD_PAY_NO"),
    DEPOSIT_SHOULD_PAY_NO(7,"DEPOSIT_SHOULD_PAY_NO"),
    YEAR_SERVICE_FEE_SHOULD_PAY_NO(8,"YEAR_SERVICE_FEE_SHOULD_PAY_NO");

    /**
     * Set by the field initializer and not by the constructor, so every constant has the same
     * group.
     */
    private String groupName = "FSC_SHOULD_PAY_NO";

    private Integer code;

    private String codeDescr;

    FscShouldPayNoEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return this.code;
    }

    /**
     * Returns null when no constant has the code, including for a null argument, because
     * equals(null) is false; callers must check the result before using it.
     */
    public static FscShouldPayNoEnum getInstance(Integer code) {
        for (FscShouldPayNoEnum o : FscShouldPayNoEnum.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    /**
     * 返回基础码组
     * @return
     */
    @Override
    public String getGroupName() {
        return this.groupName;
    }

    @Override
    public String getCodeAsString() {
        return null;
    }

    /**
     * 返回基础码值描述
     * @return
     */
    @Override
    public String getDescr() {
        return this.codeDescr;
    }

}
