package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 数据字典对外接口关系表 实体类
 */
@Data
public class FscDicDictionaryExernalPO implements Serializable {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -4624086469997952934L;
    /**
     * 编码
     */
    private String code;
    /**
     * 父编码
     */
    private String pCode;
    /**
     * 系统编码
     */
    private String sysCode;
    /**
     * 标题
     */
    private String title;
    /**
     * 排序id
     */
    private Integer orderId;
    /**
     * 备注
     */
    private String descrip;
    /**
     * 创建用户ID
     */
    private Long createUid;
    /**
     * 创建时间
     */
    private Date createTm;
    /**
     * 更新用户ID
     */
    private Long updateUid;
    /**
     * 更新时间
     */
    private Date updateTm;
    /**
     * 是否删除
     */
    private Integer delFlag;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 对应本系统枚举值
     */
    private String andCode;
    /**
     * 对应本系统父枚举值
     */
    private String andPCode;
    /**
     * 对接的外部系统编码
     */
    private String exernalSysCode;
    /**
     * 对接的外部系统名称
     */
    private String exernalSysName;
    /**
     * 对接的外部系统枚举值
     */
    private String exernalCode;
    /**
     * 对接的外部系统枚举值名称
     */
    private String exernalTitle;
}
