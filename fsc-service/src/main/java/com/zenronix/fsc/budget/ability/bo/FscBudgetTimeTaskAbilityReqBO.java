/*
 * Request for the budget time task: it names one budget table by ID and name and its first-level
 * tenant, on top of the shared request base fields.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscBudgetTimeTaskAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1817421929869337575L;
    /**
     * 预算表ID
     */
    private Long budgetDepartmentId;

    /**
     * 预算表名称
     */
    private String budgetDepartmentName;
    /**
     * 一级租户ID
     */
    private Long sysTenantId;

    /**
     * 一级租户名称
     */
    private String sysTenantName;
}
