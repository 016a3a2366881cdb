/*
 * Response type that adds no fields to the base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillInvoiceDeleteAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6009383056063968023L;
}
