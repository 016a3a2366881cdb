/*
 * Response data for a merchant add or edit call: an account number plus tenant id and name, with
 * Lombok accessors and equality that also compares the base response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 商户新增/修改基础服务
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantEditAbilityRspBO extends FscRspBaseBO {
	
	private static final long serialVersionUID = 1964220764599320990L;

	private String accountNo;
	private Long sysTenantId;
	private String sysTenantName;
	
}
