/*
 * Serializable Lombok bean for one order item line: name, spec, model, unit by name and by id, SKU
 * id, and BigDecimal quantity, price and amount fields.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemName;

    private String spec;

    private String model;

    private String unit;

    private Long unitId;

    private BigDecimal quantity;

    private BigDecimal salePrice;

    private BigDecimal sumTaxPrice;

    private BigDecimal totalAmt;

    private Long skuId;
}
