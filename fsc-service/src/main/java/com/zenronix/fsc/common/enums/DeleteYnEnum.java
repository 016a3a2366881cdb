/*
 * Maps a boolean delete flag to a constant with a label: false is NORMAL, true is DELETE, and
 * getEnum looks the constant up from the flag.
 */
package com.zenronix.fsc.common.enums;

/**
 * @Description: 删除标记枚举类
 */

public enum DeleteYnEnum {

    NORMAL(false, "正常"),
    DELETE(true, "删除");

    private Boolean code;
    private String desc;

    DeleteYnEnum(Boolean code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Boolean getCode() {

        return code;

    }

    public String getDesc() {

        return desc;

    }

    /**
     * A null code throws IllegalArgumentException, because Boolean.equals(null) is false for both
     * constants.
     */
    public static DeleteYnEnum getEnum(Boolean code) {
        for (DeleteYnEnum instance : DeleteYnEnum.values()) {
            if (instance.getCode().equals(code)) {
                return instance;
            }
        }
        throw new IllegalArgumentException("unexpected valueStatus value: " + code);
    }
}
