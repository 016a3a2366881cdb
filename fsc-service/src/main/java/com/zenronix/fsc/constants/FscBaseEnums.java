package com.zenronix.fsc.constants;

/**
 * Common face of the enums here: a dictionary group name, the code as a string and a description;
 * an implementation may return null for any of them.
 */
public interface FscBaseEnums {

    /**
     * 获取组类型名称
     * @return 枚举值组类型名称
     */
    String getGroupName();

    /**
     * 获取枚举值code字符串
     * @return 枚举值code字符串
     */
    String getCodeAsString();

    /**
     * 获取枚举值字符串描述
     * @return 枚举值字符串描述
     */
    String getDescr();

}
