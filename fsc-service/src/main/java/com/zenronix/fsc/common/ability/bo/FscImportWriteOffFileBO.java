/*
 * Holds one imported write-off file record: the tenant, the write-off it belongs to, the stored
 * file name and path, a status code, and who created it, when and under which organization.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field listed below.
 */
@Data
public class FscImportWriteOffFileBO implements Serializable {
    private static final long serialVersionUID = 7638554998885399472L;
    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 核销单ID
     */
    private Long writeOffId;

    /**
     * 文件名
     */
    private String writeOffFileName;

    /**
     * 文件路径
     */
    private String writeOffUrl;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private Long createOperId;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 创建机构
     */
    private Long createOrgId;

    /**
     * 创建机构名称
     */
    private String createOrgName;

}
