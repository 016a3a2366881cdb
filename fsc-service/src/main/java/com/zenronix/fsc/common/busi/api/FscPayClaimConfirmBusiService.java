/*
 * Declares dealPayClaimConfirm, the only method, which takes a pay-claim confirm request object
 * and returns its response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPayClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimConfirmBusiRspBO;

/**
 * Service implemented by FscPayClaimConfirmBusiServiceImpl.
 */
public interface FscPayClaimConfirmBusiService {

    FscPayClaimConfirmBusiRspBO dealPayClaimConfirm(FscPayClaimConfirmBusiReqBO reqBO);
}
