/*
 * Interface with two operations, addTradeServiceFee and addTradeServiceFee2, that share one
 * request type and the FscBaseRspBo reply.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayAddTradeServiceFeeReqBO;

/**
 * Service contract of PayAddTradeServiceFeeServiceImpl.
 */
public interface PayAddTradeServiceFeeService {

    FscBaseRspBo addTradeServiceFee(PayAddTradeServiceFeeReqBO reqBO);

    /**
     * Has the same signature as addTradeServiceFee, so callers choose between them by name.
     */
    FscBaseRspBo addTradeServiceFee2(PayAddTradeServiceFeeReqBO reqBO);
}
