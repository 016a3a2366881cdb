package com.zenronix.fsc.settle.enums;

/**
 * 枚举基类
 *
 */
public interface BaseEnums {
    /**
     * 获取分组
     * @return
     */
    public String getGroupName();

    /**
     * 获取code
     * @return
     */
    public String getCodeAsString();

    /**
     * 获取描述
     * @return
     */
    public String getDescr();
}
