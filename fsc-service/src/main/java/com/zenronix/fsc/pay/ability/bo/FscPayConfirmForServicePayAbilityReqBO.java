/*
 * Service-side payment confirmation request that carries the same order ID list and payment flag
 * as the ability request, plus the tenant ID and name.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscPayConfirmForServicePayAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -3408037029505520317L;

	/**
	 * 付款主单ID集合
	 */
	private List<Long> fscOrderIds;

	/**
	 * 是否支付  true：已支付  false：未支付
	 */
	@DocField("是否支付  true：已支付  false：未支付")
	private Boolean payFlag;

    /**
     * The tenant fields have no doc annotation, but Lombok still generates their getters and
     * setters.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
