/*
 * Declares three create operations, dealCreate, dealCreateAdvanceWrite and dealCreateOrderWrite,
 * and all three take the same request type and return the same response type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateBusiRspBO;

/**
 * Service implemented by FscRecvClaimChangeCreateBusiServiceImpl.
 */
public interface FscRecvClaimChangeCreateBusiService {

    FscRecvClaimChangeCreateBusiRspBO dealCreate(FscRecvClaimChangeCreateBusiReqBO reqBO);

    FscRecvClaimChangeCreateBusiRspBO dealCreateAdvanceWrite(FscRecvClaimChangeCreateBusiReqBO reqBO);

    FscRecvClaimChangeCreateBusiRspBO dealCreateOrderWrite(FscRecvClaimChangeCreateBusiReqBO reqBO);
}
