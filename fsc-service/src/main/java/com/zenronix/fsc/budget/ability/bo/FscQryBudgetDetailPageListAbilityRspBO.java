/*
 * Paged response for the budget detail query, holding FscBudgetDetailBO rows through its base type
 * plus tenant id and name.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class FscQryBudgetDetailPageListAbilityRspBO extends FscRspPageBaseBO<FscBudgetDetailBO> {

	private static final long serialVersionUID = -3407390801386523550L;

	private Long sysTenantId;
	private String sysTenantName;
}
