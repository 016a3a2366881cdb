/*
 * Serializable invoice line for one SKU of an order, with quantities and amounts held as
 * BigDecimal; Lombok @Data generates accessors, equals and hashCode over all fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillTaxDealInvoiceItemYCBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long acceptOrderId;

    private Long skuId;

    private Long itemId;

    private String skuName;

    private String spec;

    private String model;

    private String unit;

    /**
     * BigDecimal equality includes scale, so num values of 1.0 and 1.00 make two lines unequal.
     */
    private BigDecimal num;

    private BigDecimal price;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private BigDecimal taxAmt;

    private String taxCode;

    private String itemNo;
}
