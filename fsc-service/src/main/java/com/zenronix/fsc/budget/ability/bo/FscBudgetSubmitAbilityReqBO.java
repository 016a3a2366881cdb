package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBudgetSubmitAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -5443062094561248413L;

	/**
	 * Only required field; marked Y, yet nothing here rejects null.
	 */
	private Long budgetId;//	Long	Y	主键ID
	private Long sysTenantId;//	number	N	当前租户ID
	private String sysTenantName;//	string	N	当前租户名称
}
