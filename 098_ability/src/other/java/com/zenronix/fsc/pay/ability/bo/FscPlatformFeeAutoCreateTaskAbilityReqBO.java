/*
 * Request holding a supplier ID, tenant fields and two numeric options with preset defaults.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPlatformFeeAutoCreateTaskAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 9155465052026136788L;

	/**
	 * 供应商组织ID
	 */
	private Long supplierId;

	/**
	 * Stays 20000 unless a setter overrides it.
	 */
	private Integer maxPageSize = 20000;

	private Integer orderFlow = 2;

	private Long sysTenantId;

	private String sysTenantName;
}
