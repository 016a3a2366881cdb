/*
 * Interface with one operation that takes a PayEndPlatfUseFeeReqBO and replies with the shared
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayEndPlatfUseFeeReqBO;

/**
 * Service contract of PayEndPlatfUseFeeServiceImpl.
 */
public interface PayEndPlatfUseFeeService {

    FscBaseRspBo updatePlatfUseFeeEnd(PayEndPlatfUseFeeReqBO reqBO);
}
