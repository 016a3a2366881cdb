/*
 * Declares dealCreateBatch, whose request and response types are the Renov types that
 * FscRecvClaimChangeCreateRenovBusiService also uses.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiRspBO;

/**
 * Service implemented by FscRecvClaimChangeCreateBatchBusiServiceImpl.
 */
public interface FscRecvClaimChangeCreateBatchBusiService {

    FscRecvClaimChangeCreateRenovBusiRspBO dealCreateBatch(FscRecvClaimChangeCreateRenovBusiReqBO reqBO);
}
