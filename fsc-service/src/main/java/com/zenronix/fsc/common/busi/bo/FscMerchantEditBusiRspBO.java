/*
 * Response for a merchant edit call, adding the account number and the tenant ID and name to the
 * base response fields, with accessors and equality generated by Lombok.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName FscMerchantEditBusiRspBO
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscMerchantEditBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -5171163882145389680L;
	/**
	 * 账号
	 */
	private String accountNo;
	/**
	 * 租户ID
	 */
	private Long sysTenantId;
	/**
	 * 租户名称
	 */
	private String sysTenantName;

}
