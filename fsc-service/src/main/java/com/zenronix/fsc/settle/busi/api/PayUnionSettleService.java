package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.PayUnionSettleReqBO;

/**
 * Service contract, as its callers use it.
 */
public interface PayUnionSettleService {

    void process(PayUnionSettleReqBO payUnionSettleReqBO);
}
