/*
 * Holds one order item tied to an fsc order and an order: SKU, quantity, tax code, rate and
 * amount, purchase business type and tenant.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscGcOrderItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long fscOrderId;

    private Integer num;

    /**
     * taxRate is a String while taxAmt is a BigDecimal.
     */
    private String taxRate;

    private BigDecimal taxAmt;

    private Long taxCode;

    private Date createTime;

    private Long sysTenantId;

    private String sysTenantName;

    private String skuNo;

    private Long orderId;

    private Long skuId;

    private String purBusiTypeCode;

    private String purBusiTypeName;
}
