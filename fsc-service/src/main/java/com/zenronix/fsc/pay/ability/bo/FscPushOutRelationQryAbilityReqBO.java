/*
 * Query request naming one pay order, a sync-failure type and the tenant; Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPushOutRelationQryAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 9155465052026136788L;

	private Long payOrderId;

	private Integer syncFailType;

	private Long sysTenantId;

	private String sysTenantName;
}
