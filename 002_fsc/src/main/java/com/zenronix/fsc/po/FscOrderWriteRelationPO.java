package com.zenronix.fsc.po;

import java.util.Set;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderWriteRelationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal writeOffAmount;

    private Long id;

    private BigDecimal refundAmt;

    private Set<Long> orderIds;

    private Long claimDetailId;

    private Long orderId;

    private Long fscOrderId;
}
