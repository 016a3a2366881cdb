/*
 * Paged response whose rows are typed to InvoiceItemBO through the generic base; it adds no
 * fields, so equality rests on inherited state.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.InvoiceItemBO;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceItemListQueryAbilityRspBO extends FscRspPageBaseBO<InvoiceItemBO> {

    private static final long serialVersionUID = 1L;
}
