/*
 * Response for an account charge carrying a claim id, the claim details to push, a push flag and
 * the charge id.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscClaimDetailBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountChargeBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long claimId;

    /**
     * Each element is an FscClaimDetailBO; the list may be null when unset.
     */
    private List<FscClaimDetailBO> pushDetailBOList;

    /**
     * A boxed Boolean, so it reads as null when never set.
     */
    private Boolean pushFlag;

    private Long chargeId;
}
