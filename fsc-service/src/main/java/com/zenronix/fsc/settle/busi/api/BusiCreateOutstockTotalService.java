package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiCreateOutstockTotalService {

    BusiCreateOutstockTotalRspBO createOutstockTotal(BusiCreateOutstockTotalReqBO reqBO);
}
