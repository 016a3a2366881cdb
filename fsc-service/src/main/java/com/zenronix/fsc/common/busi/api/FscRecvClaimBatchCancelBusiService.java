/*
 * Declares recvClaimBatchCancel, the only member; it maps a batch-cancel request object to its
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimBatchCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimBatchCancelBusiRspBO;

/**
 * Service implemented by FscRecvClaimBatchCancelBusiServiceImpl.
 */
public interface FscRecvClaimBatchCancelBusiService {

    FscRecvClaimBatchCancelBusiRspBO recvClaimBatchCancel(FscRecvClaimBatchCancelBusiReqBO reqBO);
}
