/*
 * One item line with accepted order and item ids, a sku id, and amount and num as BigDecimal, so
 * both keep exact decimals.
 */
package com.zenronix.fsc.extension.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscCheckResultItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long acceptOrderId;

    private BigDecimal amount;

    private BigDecimal num;

    private Long skuId;

    private Long acceptOrderItemId;
}
