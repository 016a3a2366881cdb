package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 字典项查询集合对象
 */
@Data
public class FscDicDictionaryPO implements Serializable {
    /**
     * Fixed serialization id; keep it unchanged unless serialized forms should become
     * incompatible.
     */
    private static final long serialVersionUID = -4624086469997952934L;
    /** 数据字典项编码*/
    private String code;
    /** 数据字典父编码*/
    private String pCode;
    /** 系统编码*/
    private String sysCode;
    /** 标题*/
    private String title;
    /** 排序编号*/
    private Integer orderId;
    /** 描述*/
    private String descrip;
    /** 创建人*/
    private Long createUid;
    /** 创建时间*/
    private Date createTm;
    /** 更新人*/
    private Long updateUid;
    /** 修改时间*/
    private Date updateTm;
    /** 删除标志 0：未删除 1：已删除*/
    private Integer delFlag;
    /** 排序*/
    private String orderBy;
    /** 主键id*/
    private Long id;

    private Long sysTenantId;

    private String sysTenantName;
}
