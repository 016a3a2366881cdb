/*
 * Response with no fields of its own, so everything it returns comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillOrderInvoiceConformAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6621776252772528231L;
}
