/*
 * Request carrying a claim id, two BigDecimal amounts, a list of claim details and an account
 * string; Lombok generates the accessors and superclass-aware equals and hashCode.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.FscClaimDetailBO;
import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimConfirmAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private BigDecimal noClaimAmt;

    private Long claimId;

    private BigDecimal recvAmt;

    private List<FscClaimDetailBO> claimDetailList;

    private String agentAccount;
}
