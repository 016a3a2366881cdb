/*
 * Amount, quantity and quality amount for one order item, linked by order, item and relation ids;
 * Lombok @Data compares every field.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocOrderRelItemBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal amt;

    private BigDecimal num;

    private Long ordItemId;

    private Long orderId;

    private Long relId;

    private BigDecimal qualityAmt;
}
