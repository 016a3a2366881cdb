/*
 * Declares one operation, cancelOutstockTotal, that takes an outstock total cancel request and
 * answers with the base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelOutstockTotalReqBO;

/**
 * Service contract of BusiCancelOutstockTotalServiceImpl.
 */
public interface BusiCancelOutstockTotalService {

    FscBaseRspBo cancelOutstockTotal(BusiCancelOutstockTotalReqBO reqBO);
}
