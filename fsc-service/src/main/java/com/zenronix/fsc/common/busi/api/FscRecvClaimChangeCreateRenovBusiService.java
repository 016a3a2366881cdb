/*
 * A single operation, dealCreate, using the Renov request and response types, which the batch
 * create service uses as well.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimChangeCreateRenovBusiRspBO;

/**
 * Service implemented by FscRecvClaimChangeCreateRenovBusiServiceImpl.
 */
public interface FscRecvClaimChangeCreateRenovBusiService {

    FscRecvClaimChangeCreateRenovBusiRspBO dealCreate(FscRecvClaimChangeCreateRenovBusiReqBO reqBO);
}
