/*
 * Holds a quantity with its notTaxAmt and taxAmt, all BigDecimal, each null until set.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReceiptInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal quantity;

    private BigDecimal notTaxAmt;

    private BigDecimal taxAmt;
}
