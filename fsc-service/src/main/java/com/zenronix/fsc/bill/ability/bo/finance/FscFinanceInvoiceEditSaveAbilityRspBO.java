/*
 * Edit-save response with no fields of its own; results travel only in the inherited base response
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceInvoiceEditSaveAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1295039918941225182L;

}
