/*
 * Request for querying budget adjustment detail: it carries the adjustment's ID and number, the
 * budget, detail line and fee item IDs, and the first-level tenant.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Data would also generate equality, but this explicit annotation sets callSuper to false, so
 * inherited request fields stay out of equals and hashCode.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class FscQryBudgetAdjustDetailInfoAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -3407390801386523550L;
    /**
     * 预算调剂id
     */
    private Long updateId;

    /**
     * 单号
     */
    private String updateCode;
    /**
     * 预算id
     */
    private Long budgetId;
    /**
     * 调剂明细id
     */
    private Long budgetDetailId;

    /**
     * 预算费项id
     */
    private Long budgetItemId;

    /**
     * 一级租户ID
     */
    private Long sysTenantId;

    /**
     * 一级租户名字
     */
    private String sysTenantName;
}
