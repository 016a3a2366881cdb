/*
 * Response carrying just the tenant ID and name beyond the base fields, with Lombok @Data
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscQueryMerchantPayeeAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 4445890150451942278L;

	private Long sysTenantId;

	private String sysTenantName;

}
