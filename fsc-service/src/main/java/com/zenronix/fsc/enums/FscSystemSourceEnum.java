package com.zenronix.fsc.enums;

/**
 * Source system of a claim (sys_source, an Integer code): code 1 is what the program itself writes.
 */
public enum FscSystemSourceEnum {

    YG(1, "YG"),
    YC(2, "YC");

    private final Integer code;
    private final String codeDesc;

    FscSystemSourceEnum(Integer code, String codeDesc) {
        this.code = code;
        this.codeDesc = codeDesc;
    }

    public Integer getCode() {
        return code;
    }

    public String getCodeDesc() {
        return codeDesc;
    }

    /**
     * The constant whose code equals the given one (compared as text, so an Integer or a String
     * code both match); null when nothing matches.
     */
    public static FscSystemSourceEnum getInstance(Object code) {
        if (code == null) {
            return null;
        }
        for (FscSystemSourceEnum e : values()) {
            if (String.valueOf(e.getCode()).equals(String.valueOf(code))) {
                return e;
            }
        }
        return null;
    }

    /**
     * The description of the given code, or null when the code is unknown.
     */
    public static String getCodeDesc(Object code) {
        FscSystemSourceEnum e = getInstance(code);
        return e == null ? null : e.getCodeDesc();
    }

    public static String getInstanceValue(Object code) {
        return getCodeDesc(code);
    }
}
