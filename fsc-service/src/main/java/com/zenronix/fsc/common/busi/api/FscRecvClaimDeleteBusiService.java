/*
 * A one-method contract: recvClaimDelete maps a delete request object to its response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimDeleteBusiRspBO;

/**
 * Service implemented by FscRecvClaimDeleteBusiServiceImpl.
 */
public interface FscRecvClaimDeleteBusiService {

    FscRecvClaimDeleteBusiRspBO recvClaimDelete(FscRecvClaimDeleteBusiReqBO reqBO);
}
