/*
 * One invoice line. It holds identifiers for the check item, the e-commerce order line, the order
 * and the shipment, plus the goods name, head, unit, quantities, tax rate and amounts. Most
 * numbers are strings; only price, tax amount and tax-inclusive total are BigDecimal, and material
 * number is a Long, so callers must convert accordingly.
 */
package com.zenronix.fsc.common.atom.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceDetailBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String checkItemId;

    private String applyInvoiceQty;

    private String taxRate;

    private String checkItemName;

    private String ecommerceOrderDtlId;

    private String ecommerceOrderNo;

    private String ecommerceShipmentNo;

    private String invoiceGoodsName;

    private String invoiceHead;

    private String invoiceQty;

    private String unit;

    private BigDecimal price;

    private BigDecimal taxAmount;

    private BigDecimal taxIncludeTotalAmount;

    private String taxIncludePrice;

    private String paymentType;

    private String feeAmount;

    private String feeType;

    private String taxClassificationNo;

    private Long materialNo;
}
