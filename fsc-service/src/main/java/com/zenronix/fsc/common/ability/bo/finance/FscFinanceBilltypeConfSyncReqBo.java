/*
 * Request bean that carries one bill-type field-configuration row to be synced, made up of legal
 * entity, organization, bill, business and area types, flow node, column, visibility, status,
 * order and creator, on top of the FscReqBaseBO request fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, the Lombok-generated equals and hashCode also compare fields inherited
 * from FscReqBaseBO, so two requests that differ only in base fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceBilltypeConfSyncReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 法人ID */
    private Long financeId;

    /** 组织ID */
    private Long orgId;

    /** 组织名称 */
    private String orgName;

    /** 单据类型编号 */
    private String billTypeCode;

    /** 单据类型名称 */
    private String billTypeName;

    /** 业务类型编号 */
    private String bizTypeCode;

    /** 业务类型名称 */
    private String bizTypeName;

    /** 区域类型编号 */
    private String billAreaCode;

    /** 区域类型名称 */
    private String billAreaName;

    /** 流程环节 */
    private String flowNode;

    /** 字段编号 */
    private String columnCode;

    /** 字段名称 */
    private String columnName;

    /** 是否显示 */
    private String isVisiable;

    /** 状态 */
    private Integer status;

    /** 备注 */
    private String note;

    /** 排序 */
    private Integer orderNum;

    /** 创建人 */
    private String createUser;

    /** 创建人名称 */
    private String createUserName;
}
