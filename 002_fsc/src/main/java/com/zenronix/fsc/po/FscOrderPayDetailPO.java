package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPayDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal payAmount;

    private Long orderId;

    private BigDecimal refundAmt;

    private Long fscOrderId;

    private String fscOrderNo;

    private Long claimDetailId;

    private String claimType;
}
