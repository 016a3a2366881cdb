/*
 * Returns the tenant id and name of a bank-file refund call, alongside any result fields inherited
 * from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class FscBillRefundBankFileAbilityRspBO extends FscRspBaseBO{

	private static final long serialVersionUID = -95170946883847988L;

	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;

}
