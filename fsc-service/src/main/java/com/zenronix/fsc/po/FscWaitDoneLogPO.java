/*
 * Plain data holder for a to-do log record: Lombok's @Data generates getters, setters, equals,
 * hashCode and toString over every field, and Serializable lets instances be written out whole.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 待办日志PO
 *
 */
@Data
public class FscWaitDoneLogPO implements Serializable {

    /**
     * Fixed version number; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6755370248891747146L;
    /**
     * 记录ID
     */
    private Long waitDoneLogId;
    /**
     * 对象ID
     */
    private Long objId;
    /**
     * 对象类型 待办类型
     */
    private Integer objType;
    /**
     * 数据体(待办参数对象)
     */
    private String msgContent;
    /**
     * 待办状态
     */
    private Integer waitDoneStatus;
    /**
     * 已办状态
     */
    private Integer alreadyDoneStatus;
    /**
     * 取消状态
     */
    private Integer cancelStatus;
    /**
     * 失败原因
     */
    private String failDesc;
    /**
     * 是否删除
     */
    private String isDeleted;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * Start and end pair beside createTime; nothing here checks that start precedes end, and all
     * three stay null until set.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    /**
     * 创建人ID
     */
    private Long createUserId;
    /**
     * 创建人编码
     */
    private String createUserCode;
    /**
     * 创建人姓名
     */
    private String createUserName;
    /**
     * 修改人ID
     */
    private Long updateUserId;
    /**
     * 修改人编码
     */
    private String updateUserCode;
    /**
     * 修改人姓名
     */
    private String updateUserName;
    /**
     * 修改时间
     */
    private Date updateTime;
    /**
     * Same start and end pair for updateTime, equally unchecked.
     */
    private Date updateTimeStart;
    private Date updateTimeEnd;
    /**
     * 扩展字段1
     */
    private String ext1;
    /**
     * 扩展字段2
     */
    private String ext2;
    /**
     * 扩展字段3
     */
    private String ext3;
    /**
     * 扩展字段4
     */
    private String ext4;
    /**
     * 扩展字段5
     */
    private String ext5;
    /**
     * 扩展字段6
     */
    private String ext6;
    /**
     * 扩展字段7
     */
    private String ext7;
    /**
     * 扩展字段8
     */
    private String ext8;
    /**
     * 失败次数
     */
    private Integer failNum;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 成功标记
     */
    private Integer successFlag;

    /**
     * Has no initializer, so it stays null until set; the Lombok getter returns the stored list
     * itself, so a caller that edits it changes this object too.
     */
    private List<Long> ids;

}
