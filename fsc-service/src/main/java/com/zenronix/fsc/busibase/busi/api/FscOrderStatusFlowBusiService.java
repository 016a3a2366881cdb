/*
 * Declares one method that applies an order status transition, taking every input from its request
 * object and reporting through its response object.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;

public interface FscOrderStatusFlowBusiService {

    /**
     * 订单状态流转
     *
     * @param fscOrderStatusFlowBusiReqBO
     * @return
     */
    FscOrderStatusFlowBusiRspBO dealStatusFlow(FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO);
}
