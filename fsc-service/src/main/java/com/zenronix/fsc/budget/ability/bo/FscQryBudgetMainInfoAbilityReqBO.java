/*
 * Request object selecting a budget by its id, plus tenant id and name, with Lombok generating
 * accessors.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscQryBudgetMainInfoAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3407390801386523550L;
    private Long budgetId;

    private Long sysTenantId;
    private String sysTenantName;
}
