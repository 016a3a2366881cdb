/*
 * Response that adds only the tenant ID and name to the inherited base response fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSendEleInvoiceToXhSrmAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 4949350869444100350L;

	/** 租户ID */
	private Long sysTenantId;
	/** 租户名称 */
	private String sysTenantName;

}
