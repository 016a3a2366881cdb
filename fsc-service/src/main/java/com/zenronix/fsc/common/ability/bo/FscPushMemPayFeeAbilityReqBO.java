/*
 * Request that carries a list of settlement order IDs in fscOrderIds, alongside the base request
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushMemPayFeeAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -3621553538416774396L;

	/**
	 * FSC订单ID
	 */
	private List<Long> fscOrderIds;
}
