package com.zenronix.fsc.enums;

/**
 * Should-pay method of an order (should_pay_method / pay_method): 0 advance payment, 2 payable, as the payment-phase dictionaries read them; 1 warranty money.
 */
public enum FscPayTypeEnum {

    ADVANCE_PAY(0, "预付款"),
    WARRANTY(1, "质保金"),
    SHOULD_PAY(2, "应付款");

    private final Integer code;
    private final String desc;

    FscPayTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The constant whose code equals the given one; null when none matches (or code is null).
     */
    public static FscPayTypeEnum getEnum(Integer code) {
        for (FscPayTypeEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e;
            }
        }
        return null;
    }
}
