/*
 * Lists simple-tax treatment types by Integer code, and getInstance maps any code, known or not,
 * to one of the constants.
 */
package com.zenronix.fsc.constants;

public enum FscSimpleTaxEnum implements FscBaseEnums {
    NO(1, "不涉及"),
    SIMPLE(2, "简易计税"),
    DEFICIT(3, "差额征税"),
    OTHER(0,"不涉及");


    //所属组的名称
    private String groupName = "FSC_SIMPLE_TAX";
    private Integer code;
    private String codeDescr;

    FscSimpleTaxEnum(Integer code, String codeDescr) {
        this.code = code;
        this.codeDescr = codeDescr;
    }

    public Integer getCode() {
        return code;
    }

    // unknown codes fall back to OTHER
    public static FscSimpleTaxEnum getInstance(Integer code) {
        for (FscSimpleTaxEnum o : FscSimpleTaxEnum.values()) {
            if (o.getCode().equals(code)) {
                return o;
            }
        }
        // For example, getInstance(9) or getInstance(null) returns OTHER, whose code is 0, so the
        // code read back differs from the one passed in; OTHER and NO also share the same
        // description.
        return OTHER;
    }

    @Override
    public String getGroupName() {
        return groupName;
    }

    @Override
    public String getCodeAsString() {
        return code.toString();
    }

    @Override
    public String getDescr() {
        return codeDescr;
    }



}
