package com.zenronix.fsc.enums;

/**
 * Member fee cycle, in years.
 */
public enum FscMemCycleEnum {

    ONE_YEAR(1, "一年"),
    TWO_YEARS(2, "两年"),
    THREE_YEARS(3, "三年");

    private final Integer code;
    private final String codeDesc;

    FscMemCycleEnum(Integer code, String codeDesc) {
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
        for (FscMemCycleEnum e : values()) {
            if (e.code.equals(code)) {
                return e.codeDesc;
            }
        }
        return null;
    }
}
