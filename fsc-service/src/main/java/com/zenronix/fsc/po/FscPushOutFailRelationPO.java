/*
 * Records one document whose push to an outside system failed, with its failure type, a related
 * id, the creator, the creating unit and the creation time. Alongside these it carries a
 * creation-date start and end, a sort field and tenant fields. Lombok @Data supplies the
 * accessors, equals, hashCode and toString, and nothing here validates values, so a start date
 * after the end date is not rejected.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 单据推送外部失败关联表
 */
@Data
public class FscPushOutFailRelationPO implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2021654201145009020L;
    /**
     * ID
     */
    private Long id;
    /**
     * 单据ID
     */
    private Long fscOrderId;
    /**
     * 推送失败类型
     */
    private Integer syncFailType;
    /**
     * 关联ID
     */
    private Long relationId;
    /**
     * 创建人ID
     */
    private Long createOperUserId;
    /**
     * 创建人名称
     */
    private String createOperUserName;
    /**
     * 创建单位ID
     */
    private Long createOrgId;
    /**
     * 创建单位名称
     */
    private String createOrgName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建日期开始
     */
    private Date createTimeStart;
    /**
     * 创建日期结束
     */
    private Date createTimeEnd;
    /**
     * 排序字段
     */
    private String orderBy;
    /* 租户ID */
    private Long sysTenantId;
    /* 租户名称 */
    private String sysTenantName;
}
