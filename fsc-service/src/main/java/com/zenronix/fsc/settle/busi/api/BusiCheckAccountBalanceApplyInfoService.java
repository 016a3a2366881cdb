/*
 * Declares one query operation that takes a CheckAccountBalanceApplyInfo request and returns the
 * page response type BusiCheckAccountBalanceApplyInfoPageRspBO for its results.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiCheckAccountBalanceApplyInfoPageRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckAccountBalanceApplyInfoReqBO;

/**
 * Service contract of BusiCheckAccountBalanceApplyInfoServiceImpl.
 */
public interface BusiCheckAccountBalanceApplyInfoService {

    BusiCheckAccountBalanceApplyInfoPageRspBO query(BusiCheckAccountBalanceApplyInfoReqBO reqBO);
}
