package com.zenronix.fsc.settle.enums;

/**
 * SourceMappingType: code and description; the description shown to users comes from the dictionary group
 * SOURCE_MAPPING_TYPE (see EnumsService), this one is the fallback.
 */
public enum SourceMappingType implements BaseEnums {

    MAPPING_TYPE_SUB("01", "mapping type sub"),
    MAPPING_TYPE_YUANGUANG("02", "mapping type yuanguang");

    private static final String GROUP_NAME = "SOURCE_MAPPING_TYPE";

    private final String code;

    private final String descr;

    SourceMappingType(String code, String descr) {
        this.code = code;
        this.descr = descr;
    }

    public String getCode() {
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
}
