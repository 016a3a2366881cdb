/*
 * A one-method contract: dealCreate turns a pay-claim create request object into the paired
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateBusiRspBO;

/**
 * Service implemented by FscPayClaimCreateBusiServiceImpl.
 */
public interface FscPayClaimCreateBusiService {

    FscPayClaimCreateBusiRspBO dealCreate(FscPayClaimCreateBusiReqBO reqBO);
}
