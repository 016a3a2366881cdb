package com.zenronix.fsc.enums;

/**
 * Common view of fsc enums so callers can read a code and description without knowing the concrete
 * enum type.
 */
public interface FscBaseEnums {
    /**
     * 获取分组的名字
     * @return 分组的显示名称
     */
    public String getGroupName();
    /**
     * 获取枚举的code
     * @return 字符串形式的code值
     */
    public String getCodeAsString();
    /**
     * 获取枚举的描述
     * @return 描述
     */
    public String getDescr();
}
