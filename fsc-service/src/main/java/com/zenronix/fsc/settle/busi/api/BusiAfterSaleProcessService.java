package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAfterSaleProcessReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiAfterSaleProcessService {

    void process(BusiAfterSaleProcessReqBO busiAfterSaleProcessReqBO);
}
