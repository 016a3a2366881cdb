/*
 * Serializable record linking a claim detail to an order and a should-pay entry with its chosen
 * amount; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscOrderRelationClaimPO implements Serializable {

    private static final long serialVersionUID = 7043887828582025731L;
    private Long relationId;

    private Long claimDetailId;

    private BigDecimal chooseAmount;

    private Long fscOrderId;

    private Long shouldPayId;
}
