/*
 * Numbers the payable types with Integer codes and a description text, and getInstance resolves a
 * code back to its constant. Codes are unique but descriptions are not: the text
 * ACCOUNT_SHOULD_PAY_NO is shared by codes 1 and 11, and ADVENCE_SHOULD_PAY_NO by 2, 12, 16 and
 * 22. getDescr alone therefore cannot tell these constants apart.
 */
package com.zenronix.fsc.constants;

/**
 * FSC 应付类型
 */
public enum FscShouldPayNoEnum implements FscBaseEnums {
    ACCOUNT_SHOULD_PAY_NO(1, "ACCOUNT_SHOULD_PAY_NO"),
    ADVENCE_SHOULD_PAY_NO(2, "ADVENCE_SHOULD_PAY_NO"),
    MONTH_SERVICE_FEE_SHOULD_PAY_NO(3, "MONTH_SERVICE_FEE_SHOULD_PAY_NO"),
    PLATFORM_SHOULD_PAY_NO(4, "PLATFORM_SHOULD_PAY_NO"),
    ARRIVAL_SHOULD_PAY_NO(5, "ARRIVAL_SHOULD_PAY_NO"),
    ACCEPT_SHOULD_PAY_NO(6, "ACCEPT_SHOULD_PAY_NO"),
    DEPOSIT_SHOULD_PAY_NO(7, "DEPOSIT_SHOULD_PAY_NO"),
    YEAR_SERVICE_FEE_SHOULD_PAY_NO(8, "YEAR_SERVICE_FEE_SHOULD_PAY_NO"),
    OVERDUE_PENALTY_PAY_NO(10, "OVERDUE_PENALTY_PAY_NO"),
    ACCOUNT_SHOULD_PRE_PAY_NO(11, "ACCOUNT_SHOULD_PAY_NO"),
    PAYMENT_ADVANCE_PAY(12, "ADVENCE_SHOULD_PAY_NO"),
    PAYMENT_FJD_PAY(13, "SHOULD_PAY_NO"),
    MEM_PAY(14, "MEM_PAY"),
    ZNHT_AUTO_PAY(16, "ADVENCE_SHOULD_PAY_NO"),
    ENGINEERING_PAY_NO(22,"ADVENCE_SHOULD_PAY_NO"),
    OFFLINE_SHOULD_PAY_NO(33,"OFFLINE_SHOULD_PAY_NO");


    //所属组的名称
    private String groupName = "FSC_SHOULD_PAY_NO";
    private Integer code;
    private String codeDescr;

    FscShouldPayNoEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    public static FscShouldPayNoEnum getInstance(Integer code) {
        for (FscShouldPayNoEnum o : FscShouldPayNoEnum.values()) {
            // Integer.equals compares values, and it is false for a null argument, so
            // getInstance(null) or an unused code such as 9 falls through to null.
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
        // Returns null instead of the code as text, unlike getCode, which returns the Integer.
        return null;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

}
