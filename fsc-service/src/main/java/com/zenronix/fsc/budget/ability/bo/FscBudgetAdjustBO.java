/*
 * Budget adjustment record as a plain data holder: the adjustment's id and code, record type and
 * its display name, the adjusted amount, the budget space, detail, subject, organization and
 * department it applies to, who adjusted it and when, remarks, an attachment, and creator and
 * tenant fields. It has no logic of its own; Lombok generates its accessors and object methods,
 * and Java serialization can write it out.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field also joins equality checks and string output.
 */
@Data
public class FscBudgetAdjustBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling; changing it
     * makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3407390801386523550L;

    /**
     * 编号
     */
    private Long updateId;

    /**
     * 调整单号
     */
    private String updateCode;

    /**
     * 记录类型
     */
    private Integer operType;

    /**
     * 记录类型名称
     */
    private String operTypeStr;

    /**
     * 调整数
     */
    private BigDecimal operNum;

    /**
     * 预算编号
     */
    private String budgetCode;

    /**
     * 空间编号
     */
    private Long budgetId;

    /**
     * 当前空间明细ID
     */
    private Long budgetDetailId;

    /**
     * 预算科目编号
     */
    private Long budgetItemId;

    /**
     * 预算年度
     */
    private String budgetYear;

    /**
     * 预算空间名称
     */
    private String spaceName;

    /**
     * 预算空间状态
     */
    private Integer spaceStatus;

    /**
     * 预算空间状态名称
     */
    private String spaceStatusStr;

    /**
     * 预算组织名称
     */
    private String budgetOrgName;

    /**
     * 预算组织编号
     */
    private Long budgetOrgId;

    /**
     * 预算部门名称
     */
    private String budgetDepartmentName;

    /**
     * 预算部门编号
     */
    private Long budgetDepartmentId;

    /**
     * 调整人名称
     */
    private String updateOperName;

    /**
     * 调整时间
     */
    private Date updateTime;

    /**
     * 备注
     */
    private String remark;

    /**
     * 附件地址
     */
    private String annexUrl;

    /**
     * 附件名称
     */
    private String annexName;

    /**
     * 组织Path
     */
    private String orgPath;

    /**
     * 组织名称序列
     */
    private String orgPathName;

    /**
     * 创建人代码
     */
    private Long createOperId;

    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 创建人用户名称
     */
    private String createOperUsername;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 账套ID
     */
    private Long sysTenantId;

    /**
     * 账套名称
     */
    private String sysTenantName;
}
