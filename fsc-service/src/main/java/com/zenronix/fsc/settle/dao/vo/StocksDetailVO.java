/*
 * Lombok bean that pairs a Long seq with a BigDecimal saleQuantity.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

@Data
public class StocksDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long seq;

    private BigDecimal saleQuantity;
}
