/*
 * Interface declaring a single list operation.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiSubAcctTranLogListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAcctTransLogReqBO;

/**
 * Service contract of BusiSubAcctTransLogListServiceImpl.
 */
public interface BusiSubAcctTransLogListService {

    /**
     * The request type is spelled TransLog and the response type TranLogList, so both names must
     * be used exactly as written.
     */
    BusiSubAcctTranLogListRspBO list(BusiSubAcctTransLogReqBO busiSubAcctTransLogReqBO);
}
