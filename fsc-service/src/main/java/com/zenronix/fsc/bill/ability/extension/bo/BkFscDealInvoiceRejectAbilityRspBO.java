/*
 * Invoice-rejection response that adds no fields and carries only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class BkFscDealInvoiceRejectAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7522729202101394169L;
}
