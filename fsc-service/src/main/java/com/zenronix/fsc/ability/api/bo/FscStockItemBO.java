/*
 * Stock item with fscOrderId, orderSource, a BigDecimal taxRate and a separate taxRateStr; nothing
 * here keeps the two rate fields in step.
 */
package com.zenronix.fsc.ability.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscStockItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal taxRate;

    private Long fscOrderId;

    private Integer orderSource;

    private String taxRateStr;
}
