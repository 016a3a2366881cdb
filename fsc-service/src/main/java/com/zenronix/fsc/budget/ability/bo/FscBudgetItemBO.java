/*
 * Serializable data carrier for one budget space record, holding its ids, budget code and year,
 * owning department and organization, money amounts as BigDecimal, time range, audit fields and
 * tenant. Lombok @Data generates getters, setters, equals, hashCode and toString over every field,
 * so two instances compare equal only when all fields match, including the id list and display
 * strings. Status and space status each appear twice, as an Integer code and a separate String,
 * and nothing in the class keeps the two in step.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 预算空间表
 * </p>
 *
 */
@Data
public class FscBudgetItemBO implements Serializable {
    /**
     * Pins the serialization version, so adding fields keeps old serialized instances readable,
     * while changing this value makes their deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3407390801386523550L;

    /**
     * 预算空间Id
     */
    private Long budgetItemId;

    /**
     * 预算空间Id集合
     */
    private List<Long> budgetItemIds;

    /**
     * 预算清单Id
     */
    private Long budgetDetailId;

    /**
     * 预算Id
     */
    private Long budgetId;

    /**
     * 预算编码
     */
    private String budgetCode;

    /**
     * 预算年度
     */
    private String budgetYear;

    /**
     * 预算空间状态
     */
    private Integer status;
    /**
     * 预算空间状态
     */
    private String statusStr;

    /**
     * 预算空间组织全路径
     */
    private String orgPathName;

    /**
     * 预算空间组织Id
     */
    private Long budgetDepartmentId;

    /**
     * 预算空间组织名称
     */
    private String budgetDepartmentName;

    /**
     * 当前预算余额
     */
    private BigDecimal currentBudget;

    /**
     * 已使用空间预算总额
     */
    private BigDecimal usedBudget;

    /**
     * 固定空间预算总额
     */
    private BigDecimal fixSpaceBudget;

    /**
     * 原始空间预算总额
     */
    private BigDecimal originSpaceBudget;

    /**
     * 当前空间预算
     */
    private BigDecimal nowSpaceBudget;

    /**
     * 总空间预算
     */
    private BigDecimal totalSpaceBudget;

    /**
     * 预算空间更新时间
     */
    private Date updateTime;

    /**
     * 预算空间更新人
     */
    private String updateOperName;

    /**
     * 上年结余预算
     */
    private BigDecimal pastBudget;

    /**
     * 空间名称
     */
    private String spaceName;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 预算空间使用状态
     */
    private Integer spaceStatus;

    /**
     * 预算空间使用状态
     */
    private String spaceStatusStr;

    /**
     * 预算归属组织
     */
    private String unit;

    /**
     * 预算归属组织Id
     */
    private Long budgetOrgId;

    /**
     * 预算归属组织名称
     */
    private String budgetOrgName;

    /**
     * 创建人ID
     */
    private Long createOperId;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 创建人姓名
     */
    private String createOperUsername;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 操作人姓名
     */
    private String updateOperUsername;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
