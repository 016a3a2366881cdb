package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBudgetQryByUserOrgPathAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -4962542983445842184L;

	/**
	 * Single budget object, not a list; may be null when nothing matches.
	 */
	private FscBudgetItemBO budgetInfo;//	object	Y	预算信息
	private Long sysTenantId;//	number	N	当前租户ID
	private String sysTenantName;//	string	N	当前租户名称
}
