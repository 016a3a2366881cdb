/*
 * Declares a single call, dealPayBack, which takes an FscCreatePayBackBusiServiceReqBO and returns
 * an FscCreatePayBackBusiServiceRspBO, both from the busi.bo package.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscCreatePayBackBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreatePayBackBusiServiceRspBO;

/**
 * FscCreatePayBackBusiService: busi/atom service, methods of FscCreatePayBackBusiServiceImpl.
 */
public interface FscCreatePayBackBusiService {

    FscCreatePayBackBusiServiceRspBO dealPayBack(FscCreatePayBackBusiServiceReqBO reqBO);
}
