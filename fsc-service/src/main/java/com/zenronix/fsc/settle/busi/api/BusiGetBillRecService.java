package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillRecReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiGetBillRecService {

    Object updateSuccBills(BusiGetBillRecReqBO reqBO);
}
