/*
 * Carries the input for confirming a refund claim: the claim id, an unclaimed amount, a refund
 * type code and the claim detail lines.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscRefundClaimConfirmBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -53153538416774396L;

    private Long claimId;

    private BigDecimal noClaimAmt;

    private Integer refundType;

    private List<FscClaimDetailBO> claimDetailList;
}
