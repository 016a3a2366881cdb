/*
 * Response to the batch invoice sync, reporting a success count on top of the base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscBatchSyncInvoiceToEsAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -3407390801386523550L;

	/**
	 * Being an Integer, this stays null until set rather than defaulting to zero.
	 */
	private Integer successCount;
}
