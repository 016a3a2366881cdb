/*
 * A one-method contract: recvClaimConfirm takes a claim-confirm request and returns the paired
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimConfirmBusiRspBO;

/**
 * Service implemented by FscRecvClaimConfirmBusiServiceImpl.
 */
public interface FscRecvClaimConfirmBusiService {

    FscRecvClaimConfirmBusiRspBO recvClaimConfirm(FscRecvClaimConfirmBusiReqBO reqBO);
}
