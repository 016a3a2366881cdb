/*
 * Declares dealRefundShouldPayCreate alone, which takes an FscRefundShouldPayCreateBusiReqBO and
 * returns an FscRefundShouldPayCreateBusiRspBO, both from the busi.bo package.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscRefundShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscRefundShouldPayCreateBusiRspBO;

/**
 * FscRefundShouldPayCreateBusiService: busi/atom service, methods of FscRefundShouldPayCreateBusiServiceImpl.
 */
public interface FscRefundShouldPayCreateBusiService {

    FscRefundShouldPayCreateBusiRspBO dealRefundShouldPayCreate(FscRefundShouldPayCreateBusiReqBO reqBO);
}
