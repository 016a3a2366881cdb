/*
 * Paged invoice list query response, typed with InvoiceBO, that also carries the tenant id and
 * name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok accessors are generated; equals and hashCode include inherited page fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceListQueryAbilityRspBO extends FscRspPageBaseBO<InvoiceBO> {

	private static final long serialVersionUID = 4560176968341946655L;

	private Long sysTenantId;

	private String sysTenantName;

}
