/*
 * Yes or no flag for invoice write-off, stored as "1" or "0" and converted back by getInstance.
 */
package com.zenronix.fsc.settle.enums;

/**
 * 是否冲销发票
 */
public enum DzcsWriteOffFlag implements BaseEnums {

    YES("1", "是"),
    NO("0", "否");


    private String groupName;

    private String code;

    private String codeDescr;

    DzcsWriteOffFlag(String code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public String getCode() {
        return code;
    }

    /**
     * Any value other than exactly "1" or "0", including null, returns null rather than falling
     * back to NO.
     */
    public static DzcsWriteOffFlag getInstance(String code) {
        for (DzcsWriteOffFlag o : values()) {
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
        return code;
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }
}
