package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiQueryOutstockTotalService {

    BusiQueryOutstockTotalRspBO queryListPage(BusiQueryOutstockTotalReqBO reqBO);
}
