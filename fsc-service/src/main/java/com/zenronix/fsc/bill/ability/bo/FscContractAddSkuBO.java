/*
 * Serializable holder for one SKU line. Quantity, unit price, sale price and amount are
 * BigDecimal, while grossProfit is a String. Nothing in this class derives amount from num and
 * skuPrice, so callers set each one.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscContractAddSkuBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String delivery;

    private String deliverAddress;

    private String spec;

    private String brand;

    private BigDecimal trueSalePrice;

    private String grossProfit;

    private String skuName;

    private String skuCode;

    private BigDecimal num;

    private BigDecimal skuPrice;

    private String skuNo;

    private String unit;

    private BigDecimal amount;
}
