/*
 * Request naming a single payment order and its tenant for a send operation.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSendEleInvoiceToXhSrmAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 4949350869444100350L;

	/**
	 * ID of the target payment order.
	 */
	private Long fscOrderId;
	/** 租户ID */
	private Long sysTenantId;
	/** 租户名称 */
	private String sysTenantName;

}
