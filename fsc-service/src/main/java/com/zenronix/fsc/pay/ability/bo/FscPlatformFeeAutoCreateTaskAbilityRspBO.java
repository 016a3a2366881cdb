/*
 * Response adding the tenant ID and name to the base response, with Lombok-generated accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPlatformFeeAutoCreateTaskAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -3558000691211421121L;

	private Long sysTenantId;

	private String sysTenantName;
}
