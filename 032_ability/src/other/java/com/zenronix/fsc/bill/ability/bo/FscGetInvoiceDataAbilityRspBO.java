/*
 * Response for the invoice data request; it adds no fields to the inherited base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscGetInvoiceDataAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5926312868775509958L;
}
