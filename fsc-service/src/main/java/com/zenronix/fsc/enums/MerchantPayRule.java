/*
 * Defines two merchant payment rules: code 1 for a fixed settlement day, and code 2 for a business
 * node plus a number of days.
 */
package com.zenronix.fsc.enums;

public enum  MerchantPayRule implements FscBaseEnums {

    MERCHANT_PAY_RULE_SPECIFY(1, "指定账期日"),
    Merchant_PAY_RULE_BUSIESS_NODE(2, "账期起算特定业务节点+账期天数");


    private String groupName;
    private Integer code;
    private String codeDescr;

    MerchantPayRule(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    /**
     * Returns the constant whose code equals the argument, so getInstance(2) gives
     * Merchant_PAY_RULE_BUSIESS_NODE; other values and null give null.
     */
    public static MerchantPayRule getInstance(Integer code) {
        for (MerchantPayRule o : values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getGroupName() {
        return null;
    }

    @Override
    public String getCodeAsString() {
        // String.valueOf on the Integer yields "1" or "2".
        return String.valueOf(code);
    }

    /**
     * 获取整数类型的枚举值
     */
    public Integer getCode() {
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
