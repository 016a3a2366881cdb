/*
 * Declares one operation, queryBusiForConfirmAdvanceRecByPageList, that takes an advance receipt
 * query request for confirmation and returns the matching query response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmAdvanceRecQueryReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiForConfirmAdvanceRecQueryRspBO;

/**
 * Service contract of BusiForConfirmQryAdvanceRecServiceImpl.
 */
public interface BusiForConfirmQryAdvanceRecService {

    BusiForConfirmAdvanceRecQueryRspBO queryBusiForConfirmAdvanceRecByPageList(BusiForConfirmAdvanceRecQueryReqBO reqBO);
}
