/*
 * Service contract for terminating a payable order, exposing the single method
 * dealShouldPayTermination, which takes and returns termination BO types.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscShouldPayTerminationBusiRspBO;

/**
 * <p>Title: 结算中心-终止应付单-服务接口-payment-fsc</p>
 * <p>Description: 结算中心-终止应付单-服务接口-payment-fsc</p>
 */
public interface FscShouldPayTerminationBusiService {
    FscShouldPayTerminationBusiRspBO dealShouldPayTermination(FscShouldPayTerminationBusiReqBO fscShouldPayTerminationBusiReqBO);
}
