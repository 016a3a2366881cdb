/*
 * Response bean adding the tenant ID and name to the base response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOpenMerchantPayeeBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 508983120652970079L;
	/**
	 * 租户ID
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;
}
