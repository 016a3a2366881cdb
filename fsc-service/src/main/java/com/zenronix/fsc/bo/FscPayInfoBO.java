/*
 * Holds an order id, an order number and a payAmount; the generated equals uses BigDecimal.equals,
 * so 5.0 and 5.00 differ.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private String orderNo;

    private BigDecimal payAmount;
}
