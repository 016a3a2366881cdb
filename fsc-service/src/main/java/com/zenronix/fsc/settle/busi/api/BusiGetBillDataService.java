package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillDataReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiGetBillDataService {

    Object getBills(BusiGetBillDataReqBO reqBO);
}
