/*
 * Request carrying a claim's number and id, its recvAmt and noClaimAmt amounts, and its claim
 * detail lines, with accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvClaimDetailBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@Data
public class FscSyncYcRecvClaimDetailBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4311553538416774396L;
    private String claimNo;
    private Long claimId;
    private BigDecimal recvAmt;
    private BigDecimal noClaimAmt;
    private List<FscSyncYcRecvClaimDetailBO> claimList;
}
