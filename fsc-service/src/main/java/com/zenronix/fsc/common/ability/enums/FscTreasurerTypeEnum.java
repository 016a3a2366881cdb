/*
 * Payment type codes 3 and 4 with labels, held under the constant names NO_INVOICED and
 * PART_INVOICED. getInstance and getCodeDesc map a stored code back to a constant or to its label.
 */
package com.zenronix.fsc.common.ability.enums;

/**
 * 打款类型
 */
public enum FscTreasurerTypeEnum {

    NO_INVOICED(3, "预付款"),
    PART_INVOICED(4, "应付款");

    private Integer code;
    private String codeDesc;

    FscTreasurerTypeEnum(Integer code, String codeDesc) {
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
     * Only 3 and 4 match: 3 gives NO_INVOICED, 4 gives PART_INVOICED, and anything else, including
     * null, gives null.
     */
    public static FscTreasurerTypeEnum getInstance(Integer value) {
        for (FscTreasurerTypeEnum fscTreasurerTypeEnum : FscTreasurerTypeEnum.values()) {
            if (fscTreasurerTypeEnum.getCode().equals(value)) {
                return fscTreasurerTypeEnum;
            }
        }
        return null;
    }

    /**
     * Returns the label for 3 or 4, and null for any other value.
     */
    public static String getCodeDesc(Integer value) {
        for (FscTreasurerTypeEnum fscTreasurerTypeEnum : FscTreasurerTypeEnum.values()) {
            if (fscTreasurerTypeEnum.getCode().equals(value)) {
                return fscTreasurerTypeEnum.getCodeDesc();
            }
        }
        return null;
    }

}
