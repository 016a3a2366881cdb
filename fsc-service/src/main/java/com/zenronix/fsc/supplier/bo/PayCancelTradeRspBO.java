/*
 * Cancel-trade answer with no fields of its own; the outcome is in respCode and respDesc.
 */
package com.zenronix.fsc.supplier.bo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayCancelTradeRspBO extends FscSupplierBaseRspBo {

    private static final long serialVersionUID = 1L;
}
