/*
 * Request for confirming payment on one or more payment main orders, carrying their IDs and a
 * flag.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscPayConfirmAbilityReqBO extends FscReqBaseBO{


	private static final long serialVersionUID = -2250545202658952978L;

	/**
	 * Both fields are marked required only in the doc annotation; nothing in this class enforces
	 * it.
	 */
	@DocField(value = "付款主单ID集合", required = true)
	private List<Long> fscOrderIds;

	@DocField(value = "是否支付", required = true)
	private Boolean payFlag;




}
