/*
 * Serializable Lombok @Data item holder; num and otherNum are BigDecimal, so the generated equals
 * is scale-sensitive.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class RelOrderItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long skuId;

    private BigDecimal price;

    private BigDecimal num;

    private BigDecimal otherNum;

    private String remark;

    private Long orderItemId;
}
