package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiSumUpSaleOrderInfoService {

    Object query(BusiAddBillApplyInfoReqBO reqBO);
}
