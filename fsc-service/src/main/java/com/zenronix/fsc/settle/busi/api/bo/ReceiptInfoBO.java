/*
 * Serializable value that holds quantity, untaxed amount and tax amount as BigDecimal; unlike most
 * types here, it extends no base class.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class ReceiptInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal quantity;

    private BigDecimal notTaxAmt;

    private BigDecimal taxAmt;
}
