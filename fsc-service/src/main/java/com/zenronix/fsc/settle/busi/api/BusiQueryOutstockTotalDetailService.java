/*
 * Declares one operation, queryListPage, which takes a BusiQueryOutstockTotalDetailReqBO and
 * returns a BusiQueryOutstockTotalDetailRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiQueryOutstockTotalDetailService {

    BusiQueryOutstockTotalDetailRspBO queryListPage(BusiQueryOutstockTotalDetailReqBO reqBO);
}
