/*
 * Declares dealCreate, which maps a receive-claim create request object to its response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateBusiRspBO;

/**
 * Service implemented by FscRecvClaimCreateBusiServiceImpl.
 */
public interface FscRecvClaimCreateBusiService {

    FscRecvClaimCreateBusiRspBO dealCreate(FscRecvClaimCreateBusiReqBO reqBO);
}
