/*
 * Declares one call, dealPenaltyPayCreate, which takes an FscPenaltyShouldPayCreateBusiReqBO and
 * returns an FscPenaltyShouldPayCreateBusiRspBO. The method name drops the ShouldPay found in the
 * types.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPenaltyShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPenaltyShouldPayCreateBusiRspBO;

/**
 * FscPenaltyShouldPayCreateBusiService: busi/atom service, methods of FscPenaltyShouldPayCreateBusiServiceImpl.
 */
public interface FscPenaltyShouldPayCreateBusiService {

    FscPenaltyShouldPayCreateBusiRspBO dealPenaltyPayCreate(FscPenaltyShouldPayCreateBusiReqBO reqBO);
}
