package com.zenronix.fsc.po;

import java.util.Set;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private BigDecimal amount;

    private Set<Long> claimDetailIds;

    private Set<Long> orderIds;

    private Integer isSup;

    private BigDecimal claimAmt;

    private Long claimDetailId;

    private String claimType;
}
