/*
 * Serializable Lombok @Data bean pairing an order number with its order amount and summed refund
 * amount, both held as BigDecimal.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEcomJdOrderDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderNo;

    private BigDecimal orderAmount;

    private BigDecimal sumRefundAmount;
}
