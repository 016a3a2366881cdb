/*
 * Paged response whose items are InvoiceBO, with all paging and result fields inherited from
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.InvoiceBO;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceListQueryAbilityRspBO extends FscRspPageBaseBO<InvoiceBO> {

    private static final long serialVersionUID = 1L;
}
