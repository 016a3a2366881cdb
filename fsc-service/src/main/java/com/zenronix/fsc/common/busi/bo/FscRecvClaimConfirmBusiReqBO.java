/*
 * Request data for confirming a claim: its ID and number, the received and unclaimed amounts, and
 * the claim detail lines.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * Generated equals and hashCode ignore inherited fields.
 */
@Data
public class FscRecvClaimConfirmBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5543153538416774396L;

    private Long claimId;

    private String claimNo;

    private BigDecimal noClaimAmt;

    private BigDecimal recvAmt;

    private List<FscClaimDetailBO> claimDetailList;
}
