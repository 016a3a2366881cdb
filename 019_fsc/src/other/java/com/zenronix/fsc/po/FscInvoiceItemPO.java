/*
 * A Lombok @Data bean, so accessors, equals, hashCode and toString are generated, holding one
 * invoice line's product, quantity, price and tax figures plus ids tying it to orders, invoices
 * and a pay-return record.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class FscInvoiceItemPO implements Serializable {
    private static final long serialVersionUID = 837698284217398691L;
    private Long id;
    private Long orderId;
    private Long acceptOrderId;
    private Long fscOrderId;
    private Long orderItemId;
    private Long invoiceId;
    /**
     * The list fields hold several ids next to their single-valued counterparts, such as
     * invoiceIds beside invoiceId.
     */
    private List<Long> invoiceIds;
    private Long skuId;
    private String skuName;
    private String spec;
    private String model;
    private BigDecimal taxAmt;
    private String unit;
    private String taxCode;
    private BigDecimal num;
    private BigDecimal price;
    private BigDecimal amt;
    private BigDecimal untaxAmt;
    private BigDecimal taxRate;
    private String orderBy;
    private List<Long> orderIds;
    private List<Long> skuIds;
    private List<Long> orderItemIds;

    private Long fscPayReturnId;
}
