/*
 * Request for budget item detail, filtered by organization, department, year, space name and
 * tenant.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores every inherited field and uses only these six.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscQryBudgetItemDetailAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -6984731415470350142L;

	private Long budgetOrgId;
	private Long budgetDepartmentId;
	private String budgetYear;
	private String spaceName;
	private Long sysTenantId;
	private String sysTenantName;
}
