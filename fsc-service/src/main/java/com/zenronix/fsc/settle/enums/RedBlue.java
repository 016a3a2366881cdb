/*
 * Red or blue marker for account transaction records, coded "1" and "2", converted from stored
 * text by convert.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 账户流水-红蓝字
 *
 */
public enum RedBlue implements BaseEnums {

    RED("1", "红字"),
    BLUE("2", "蓝字");

    private String groupName;

    private String code;

    private String codeDescr;

    RedBlue(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        // code is already a String, so String.valueOf returns the same text as getCode.
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns the same value as getDescr.
     */
    public String getCodeDescr() {
        return codeDescr;
    }

    /**
     * Returns null for null input before scanning, and also for any code other than exactly "1" or
     * "2".
     */
    public static RedBlue convert(String s) {
        if(s == null){
            return null;
        }
        for (RedBlue o : values()) {
            if (o.getCode().equals(s)) {
                return o;
            }
        }
        return null;
    }
}
