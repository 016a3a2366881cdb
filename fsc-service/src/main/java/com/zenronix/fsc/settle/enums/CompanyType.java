package com.zenronix.fsc.settle.enums;

/**
 * CompanyType: code and description; the description shown to users comes from the dictionary group
 * COMPANY_TYPE (see EnumsService), this one is the fallback.
 */
public enum CompanyType implements BaseEnums {

    OTHER(1, "other"),
    PURCHASER(2, "purchaser");

    private static final String GROUP_NAME = "COMPANY_TYPE";

    private final Integer code;

    private final String descr;

    CompanyType(Integer code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public String getGroupName() {
        return GROUP_NAME;
    }

    @Override
    public String getCodeAsString() {
        return String.valueOf(code);
    }

    @Override
    public String getDescr() {
        return descr;
    }

    /**
     * The constant of the given code, or null when no constant has it.
     */
    public static CompanyType convert(Integer code) {
        if (code == null) {
            return null;
        }
        for (CompanyType e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
