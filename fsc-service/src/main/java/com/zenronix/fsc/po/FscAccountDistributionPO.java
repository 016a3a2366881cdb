/*
 * Links a distribution to a charge, an order and a claim detail, and carries department codes, an
 * advance amount and a write-off amount.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountDistributionPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String useDeptCode;

    private String parentDeptCode;

    /**
     * Both amounts are BigDecimal and keep exact decimal scale.
     */
    private BigDecimal advanceAmount;

    private Long id;

    private Long distributionId;

    private Long fscOrderId;

    private Long claimDetailId;

    private BigDecimal writeOffAmount;

    private Long chargeId;
}
