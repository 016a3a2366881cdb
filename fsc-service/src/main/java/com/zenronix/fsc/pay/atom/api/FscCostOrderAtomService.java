package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscCostOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscCostOrderReqBO;

/**
 * @Description: 付款信息费用扣减
 */
public interface FscCostOrderAtomService {
    /**
     * 付款信息费用扣减
     * @param fscCostOrderReqBO
     */
    FscCostOrderAtomRspBO costOrder(FscCostOrderReqBO fscCostOrderReqBO);
}
