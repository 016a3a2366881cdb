/*
 * Paged response whose rows are FscForeignInvoiceBO entries; it adds no fields beyond the
 * inherited page wrapper.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscForeignInvoiceListAbilityRspBO extends FscRspPageBaseBO<FscForeignInvoiceBO> {

    private static final long serialVersionUID = 4554192530282575751L;
}
