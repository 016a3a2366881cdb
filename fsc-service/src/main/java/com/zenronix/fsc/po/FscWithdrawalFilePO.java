/*
 * Data holder for one withdrawal file entry: id, download URL, status, creator, creator
 * organization, tenant and creation time, plus a creation-time start/end pair and an orderBy
 * string.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates equals and hashCode over every field, so the range and orderBy values also
 * decide equality.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscWithdrawalFilePO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles with
     * compatible fields.
     */
    private static final long serialVersionUID = -2627590368407269498L;

    /**
     * 主键ID
     */
    private Long withdrawalFileId;
    /**
     * 下载地址
     */
    private String withdrawalFileUrl;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 创建时间开始
     */
    private Date createTimeStart;
    /**
     * 创建时间结束
     */
    private Date createTimeEnd;
    /**
     * 创建人ID
     */
    private Long createOperId;
    /**
     * 创建人名称
     */
    private String createOperName;
    /**
     * 创建人组织ID
     */
    private Long createOrgId;
    /**
     * 创建人组织名称
     */
    private String createOrgName;
    /**
     * 排序
     */
    private String orderBy;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
