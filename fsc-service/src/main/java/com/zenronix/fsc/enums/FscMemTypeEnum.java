package com.zenronix.fsc.enums;

/**
 * Member fee order type: first purchase, renewal, upgrade.
 */
public enum FscMemTypeEnum {

    FIRST_PURCHASE(1, "首次购买"),
    RENEW(2, "续费"),
    UPGRADE(3, "升级");

    private final Integer code;
    private final String codeDesc;

    FscMemTypeEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /** The description of {@code code}, null when no constant has it. */
    public static String getCodeDesc(Integer code) {
        for (FscMemTypeEnum e : values()) {
            if (e.code.equals(code)) {
                return e.codeDesc;
            }
        }
        return null;
    }
}
