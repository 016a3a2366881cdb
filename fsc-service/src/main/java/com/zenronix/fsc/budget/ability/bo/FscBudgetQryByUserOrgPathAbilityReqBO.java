package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBudgetQryByUserOrgPathAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -8397212685750738754L;

	/**
	 * Required-flag N: a null path is allowed to reach the service.
	 */
	private String orgPathWeb;//String	N	orgPathWeb
	private Long sysTenantId;//	number	N	当前租户ID
	private String sysTenantName;//	string	N	当前租户名称
}
