/*
 * Lombok data holder pairing an orderId and a refundShouldPayId with the refundAmt between them,
 * plus its own id.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPurOrderRefundAmtPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long orderId;

    private BigDecimal refundAmt;

    private Long refundShouldPayId;
}
