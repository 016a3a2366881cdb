/*
 * Interface with two operations, addPlatfUseFee and addPlatfUseFee2, that share one request type
 * and the FscBaseRspBo reply.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayAddPlatfUseFeeReqBO;

/**
 * Service contract of PayAddPlatfUseFeeServiceImpl.
 */
public interface PayAddPlatfUseFeeService {

    FscBaseRspBo addPlatfUseFee(PayAddPlatfUseFeeReqBO reqBO);

    /**
     * Has the same signature as addPlatfUseFee, so callers choose between them by name.
     */
    FscBaseRspBo addPlatfUseFee2(PayAddPlatfUseFeeReqBO reqBO);
}
