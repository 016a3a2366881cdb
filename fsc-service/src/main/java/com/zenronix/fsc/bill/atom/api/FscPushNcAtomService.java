/*
 * Contract with two push operations that share one request and one response type, the request
 * naming an order, a trade type code and a business type.
 */
package com.zenronix.fsc.bill.atom.api;

import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomRspBO;

public interface FscPushNcAtomService {

    /**
     * 处理推送NC应付或创建订单
     */
    FscPushNcAtomRspBO dealPushShouldPayOrCreateOrderNc(FscPushNcAtomReqBO pushNcAtomReqBO);

    /**
     * 处理推送NC应付
     */
    FscPushNcAtomRspBO dealPushShouldPayNc(FscPushNcAtomReqBO pushNcAtomReqBO);
}
