package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiQueryOutstockInfoService {

    BusiQueryOutstockInfoRspBO queryOutstockInfo(BusiQueryOutstockInfoReqBO reqBO);
}
