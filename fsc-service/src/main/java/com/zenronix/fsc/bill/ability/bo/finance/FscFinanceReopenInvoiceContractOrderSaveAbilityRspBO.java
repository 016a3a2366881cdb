/*
 * Response of the save call, returning the order id. Its equality also compares fields inherited
 * from the base response.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceReopenInvoiceContractOrderSaveAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3168663432507630319L;
    //单据id
    private Long fscOrderId;


}
