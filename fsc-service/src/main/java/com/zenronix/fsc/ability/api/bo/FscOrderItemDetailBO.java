/*
 * One order item line holding order, item, product, sku and acceptOrderId ids, spec and model
 * text, and the BigDecimal values num, untaxPrice, untaxAmt, amt and taxAmt. No relation among
 * these amounts is enforced here.
 */
package com.zenronix.fsc.ability.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderItemDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;

    private String purchaserName;

    private Long orderItemId;

    private Long id;

    private String productId;

    private String spec;

    private String model;

    private String specModel;

    private BigDecimal untaxAmt;

    private BigDecimal num;

    private BigDecimal untaxPrice;

    private Long fscOrderId;

    private String skuNo;

    private Long acceptOrderId;

    private String skuName;

    private BigDecimal amt;

    private BigDecimal taxAmt;
}
