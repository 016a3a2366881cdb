/*
 * Carries the claim draft entries, as FscRecvClaimDraftCreateBO items in infoBos, and holds
 * nothing else.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimDraftCreateBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimCreateYCDractBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscRecvClaimDraftCreateBO> infoBos;
}
