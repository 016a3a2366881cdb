/*
 * Response object for the settlement check; its primitive boolean flag reads false until
 * explicitly set.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 结算单校验能力出参BO
 *
 */
@Data
public class FscAutoSettleCheckAbilityServiceRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 9046463676473850860L;

	/**
	 * 校验是否通过（true/false）
	 */
	private boolean checkFlag;
}
