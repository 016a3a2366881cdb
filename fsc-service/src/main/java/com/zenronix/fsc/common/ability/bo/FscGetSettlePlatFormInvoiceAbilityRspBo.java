/*
 * Paged response whose inherited base is typed so each row is a
 * FscGetSettlePlatFormInvoiceAbilityBo invoice.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscGetSettlePlatFormInvoiceAbilityRspBo extends FscRspPageBaseBO<FscGetSettlePlatFormInvoiceAbilityBo> {
	private static final long serialVersionUID = 6368221626583939759L;
}
