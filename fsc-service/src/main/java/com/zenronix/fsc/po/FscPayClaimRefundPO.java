/*
 * Lombok data holder grouping claim, refund and against amounts for one claimNo. It also holds
 * order, contract and payRelationId links and a nested list of FscClaimDetailPO rows, whose own
 * equals decides list equality.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayClaimRefundPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String claimNo;

    private BigDecimal refundAmt;

    private Long id;

    private Long refundId;

    private BigDecimal claimAmt;

    private BigDecimal againstAmt;

    private List<FscClaimDetailPO> claimDetailList;

    private Long orderId;

    private String orderCode;

    private Long payRelationId;

    private Long contractId;

    private Long proContractId;
}
