/*
 * Declares queryRecvClaimDetail, a single query method that takes a details-query request object
 * and returns a details-query response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimDetailsQueryBusiRspBO;

/**
 * Service implemented by FscRecvClaimDetailsQueryBusiServiceImpl.
 */
public interface FscRecvClaimDetailsQueryBusiService {

    FscRecvClaimDetailsQueryBusiRspBO queryRecvClaimDetail(FscRecvClaimDetailsQueryBusiReqBO reqBO);
}
