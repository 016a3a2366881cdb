/*
 * Response adding only the tenant ID and name to the base response; Lombok generates the
 * accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscQueryBankAccountAuthResultAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 2484172244151140848L;

	private Long sysTenantId;

	private String sysTenantName;
}
