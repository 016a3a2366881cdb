/*
 * Maps integer codes 1 to 8 to Chinese type descriptions under the group "FSC_SHOULD_PAY_TYPE".
 * getInstance scans values() and returns null when nothing matches.
 */
package com.zenronix.fsc.constants;

public enum  FscShouldPayTypeEnums implements FscBaseEnums{
    ACCOUNT_SHOULD_PAY(1,"账期应付"),
    ADVENCE_SHOULD_PAY(2,"预付款应付"),
    MONTH_SERVICE_FEE_SHOULD_PAY(3,"成交服务费应付"),
    PLATFORM_SHOULD_PAY(4,"平台使用费应付"),
    ARRIVAL_SHOULD_PAY(5,"到货款应付"),
    ACCEPT_SHOULD_PAY(6,"验收款应付"),
    DEPOSIT_SHOULD_PAY(7,"质保金应付"),
        /**
         * Code 8 here is OFFLINE, while in FscShouldPayNoEnum 8 is YEAR_SERVICE_FEE and OFFLINE is
         * 33.
         */
        OFFLINE_SHOULD_PAY(8,"线下支付");

    private String groupName="FSC_SHOULD_PAY_TYPE";

    private Integer code;

    private String codeDescr;



    FscShouldPayTypeEnums(Integer code, String codeDescr) {
        this.code=code;
        this.codeDescr=codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    public static FscShouldPayTypeEnums getInstance(Integer code) {
        for (FscShouldPayTypeEnums o : FscShouldPayTypeEnums.values()) {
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
        // Always null, so only getCode gives a usable code.
        return null;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
