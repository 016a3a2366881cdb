/*
 * Serializable link between a claim detail, an fscOrderId and a shouldPayId, with the chosen
 * BigDecimal amount and a relation id.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderRelationClaimBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long claimDetailId;

    private BigDecimal chooseAmount;

    private Long relationId;

    private Long fscOrderId;

    private Long shouldPayId;
}
