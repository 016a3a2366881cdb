/*
 * Carries a single budget adjustment: the editing user, the operation type (0 increase, 1
 * decrease) with its amount, a remark, attachment details, the detail, item and department ids
 * that locate the budget line, and tenant fields.
 */
package com.zenronix.fsc.budget.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 预算调整服务
 */
@Data
public class FscBudgetAdjustEditBusiReqBO extends FscReqBaseBO {

    /**
     * This fixed serial version matches the batch request and the response, which is harmless
     * because Java serialization also checks class names.
     */
    private static final long serialVersionUID = 2468353358937831552L;
    //修改用户id
    private Long updateId;
    //操作类型 0 增加预算 1 减少预算
    private Integer operType;
    //操作数量
    private BigDecimal operNum;
    //操作备注
    private String remark;
    //操作附件地址
    private String annexUrl;
    //操作附件名称
    private String annexName;
    //预算明细id
    private Long budgetDetailId;
    //预算科目id
    private Long budgetItemId;
    //预算部门id
    private Long budgetDepartmentId;

    /**
     * Tenant id and name travel with the request alongside the fields inherited from the base
     * request class.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
