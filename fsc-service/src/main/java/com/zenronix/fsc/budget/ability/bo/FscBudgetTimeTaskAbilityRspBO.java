/*
 * Response from the budget time task, returning the first-level tenant ID and name next to the
 * shared response base fields.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscBudgetTimeTaskAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6836802633564443430L;
    /**
     * 一级租户ID
     */
    private Long sysTenantId;

    /**
     * 一级租户名称
     */
    private String sysTenantName;
}
