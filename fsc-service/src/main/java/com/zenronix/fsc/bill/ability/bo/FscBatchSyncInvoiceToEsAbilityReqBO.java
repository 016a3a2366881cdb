/*
 * Request listing the order IDs whose invoices are synced in one batch, scoped to a single tenant
 * ID.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscBatchSyncInvoiceToEsAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -3407390801386523550L;

	private List<Long> fscOrderIds;

	private Long sysTenantId;
}
