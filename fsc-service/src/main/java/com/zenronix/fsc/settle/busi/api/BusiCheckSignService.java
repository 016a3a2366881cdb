package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiCheckSignServiceReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiCheckSignService {

    Object query(BusiCheckSignServiceReqBO reqBO);
}
