/*
 * Declares one operation that takes the same request type as BusiAccountCheckingService and
 * returns a checking list response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAccountCheckingReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAcctCheckingListRspBO;

/**
 * Service contract of BusiAcctCheckingListServiceImpl.
 */
public interface BusiAcctCheckingListService {

    BusiAcctCheckingListRspBO listResult(BusiAccountCheckingReqBO busiAccountCheckingReqBO);
}
