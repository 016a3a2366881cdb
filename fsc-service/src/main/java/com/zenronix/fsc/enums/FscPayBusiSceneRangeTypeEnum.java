package com.zenronix.fsc.enums;

/**
 * Settlement scene of a merchant payee (pay_busi_scene_range, comma-separated codes).
 */
public enum FscPayBusiSceneRangeTypeEnum {

    ORDER_PAY("1", "订单支付"),
    SETTLE_PAY("2", "结算单支付"),
    ADVANCE_PAY("3", "预存款支付"),
    MEM_FEE_PAY("4", "会员费支付");

    private final String code;
    private final String codeDesc;

    FscPayBusiSceneRangeTypeEnum(String code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public String getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /** The constant of the code, or null. */
    public static FscPayBusiSceneRangeTypeEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscPayBusiSceneRangeTypeEnum e : values()) {
            if (e.code.toString().equals(code.toString())) {
                return e;
            }
        }
        return null;
    }

    /** The description of the code, or null. */
    public static String getCodeDesc(Object code) {
        FscPayBusiSceneRangeTypeEnum e = getInstance(code);
        return e == null ? null : e.codeDesc;
    }
}
