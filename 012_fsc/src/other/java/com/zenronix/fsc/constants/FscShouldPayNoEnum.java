/*
 * Maps integer codes to numbering-key names under the fixed group "FSC_SHOULD_PAY_NO", and
 * getInstance finds a constant by a linear scan over values(). getCodeAsString always returns null
 * here, so callers needing a text code should use getCode.
 */
package com.zenronix.fsc.constants;

public enum FscShouldPayNoEnum  implements FscBaseEnums {
    ACCOUNT_SHOULD_PAY_NO(1,"ACCOUNT_SHOULD_PAY_NO"),
    ADVENCE_SHOULD_PAY_NO(2,"ADVENCE_SHOULD_PAY_NO"),
    MONTH_SERVICE_FEE_SHOULD_PAY_NO(3,"MONTH_SERVICE_FEE_SHOULD_PAY_NO"),
    PLATFORM_SHOULD_PAY_NO(4,"PLATFORM_SHOULD_PAY_NO"),
    ARRIVAL_SHOULD_PAY_NO(5,"ARRIVAL_SHOULD_PAY_NO"),
    ACCEPT_SHOULD_PAY_NO(6,"ACCEPT_SHOULD_PAY_NO"),
    DEPOSIT_SHOULD_PAY_NO(7,"DEPOSIT_SHOULD_PAY_NO"),
    YEAR_SERVICE_FEE_SHOULD_PAY_NO(8,"YEAR_SERVICE_FEE_SHOULD_PAY_NO"),
    /**
     * OFFLINE uses 33, not 9. Codes 1 to 7 match FscShouldPayTypeEnums by name, but code 8 here is
     * YEAR_SERVICE_FEE while there it is OFFLINE, so convert between the two by name, not by
     * number.
     */
    OFFLINE_SHOULD_PAY_NO(33,"OFFLINE_SHOULD_PAY_NO");

    private String groupName="FSC_SHOULD_PAY_NO";

    private Integer code;

    private String codeDescr;



    FscShouldPayNoEnum(Integer code, String codeDescr) {
        this.code=code;
        this.codeDescr=codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Uses Integer.equals, so getInstance(33) works by value even outside the small-integer cache.
     * A null or unknown code matches nothing and returns null, which callers must check.
     */
    public static FscShouldPayNoEnum getInstance(Integer code) {
        for (FscShouldPayNoEnum o : FscShouldPayNoEnum.values()) {
            if(o.getCode().equals(code)) {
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
        return null;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
