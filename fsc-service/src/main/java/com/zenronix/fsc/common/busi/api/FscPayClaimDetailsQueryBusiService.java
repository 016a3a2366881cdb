/*
 * A single query method, queryPayClaimDetail, which accepts a details-query request object and
 * returns a details-query response object for callers.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPayClaimDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimDetailsQueryBusiRspBO;

/**
 * Service implemented by FscPayClaimDetailsQueryBusiServiceImpl.
 */
public interface FscPayClaimDetailsQueryBusiService {

    FscPayClaimDetailsQueryBusiRspBO queryPayClaimDetail(FscPayClaimDetailsQueryBusiReqBO reqBO);
}
