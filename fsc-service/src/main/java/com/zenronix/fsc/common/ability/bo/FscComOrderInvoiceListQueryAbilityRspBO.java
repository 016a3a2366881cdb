/*
 * Paged response whose rows are FscComOrderInvoiceListBO, which is not imported and so comes from
 * this same package; it adds no fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderInvoiceListQueryAbilityRspBO extends FscRspPageBaseBO<FscComOrderInvoiceListBO> {

    private static final long serialVersionUID = 1L;
}
