/*
 * Interface with one operation that takes a PayAddCheckingRstReqBO and replies with the shared
 * FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayAddCheckingRstReqBO;

/**
 * Service contract of PayAddCheckingRstServiceImpl.
 */
public interface PayAddCheckingRstService {

    FscBaseRspBo addCheckingRst(PayAddCheckingRstReqBO reqBO);
}
