/*
 * Response for the invoice save; it adds no fields to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceSaveAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7326888303422627359L;
}
