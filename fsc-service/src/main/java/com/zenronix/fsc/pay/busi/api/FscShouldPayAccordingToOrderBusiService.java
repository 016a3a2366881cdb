/*
 * Declares one operation, dealShouldPayAccordingToOrder, which takes an
 * FscShouldPayAccordingToOrderBusiReqBO and returns an FscShouldPayAccordingToOrderBusiRspBO, both
 * from busi.bo.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscShouldPayAccordingToOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayAccordingToOrderBusiRspBO;

/**
 * FscShouldPayAccordingToOrderBusiService: busi/atom service, methods of FscShouldPayAccordingToOrderBusiServiceImpl.
 */
public interface FscShouldPayAccordingToOrderBusiService {

    FscShouldPayAccordingToOrderBusiRspBO dealShouldPayAccordingToOrder(FscShouldPayAccordingToOrderBusiReqBO reqBO);
}
