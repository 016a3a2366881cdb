/*
 * Request object carrying budget, budget detail and budget item ids, a space name and tenant
 * fields, with Lombok generating accessors.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscQryBudgetItemInfoAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3407390801386523550L;

    private Long budgetId;
    private Long budgetDetailId;
    private Long budgetItemId;
    private String spaceName;

    private Long sysTenantId;
    private String sysTenantName;
}
