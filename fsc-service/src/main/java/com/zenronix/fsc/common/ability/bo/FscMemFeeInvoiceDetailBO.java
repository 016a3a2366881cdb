package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable invoice line with ids, SKU name, spec and unit, plus BigDecimal quantity, price,
 * amounts, tax rate and tax amount. BigDecimal equals checks scale, so 1.0 and 1.00 differ.
 */
@Data
public class FscMemFeeInvoiceDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long fscOrderId;

    private Long orderId;

    private Long skuId;

    private String skuName;

    private String spec;

    private String unit;

    private BigDecimal num;

    private BigDecimal price;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private BigDecimal taxRate;

    private BigDecimal taxAmt;
}
