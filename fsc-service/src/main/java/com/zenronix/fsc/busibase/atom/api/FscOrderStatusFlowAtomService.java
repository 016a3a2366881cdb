/*
 * Declares four status-flow operations on orders that all share one request type and one response
 * type, so a caller builds the same FscOrderStatusFlowAtomReqBO whichever step it invokes and
 * reads the outcome from FscOrderStatusFlowAtomRspBO.
 */
package com.zenronix.fsc.busibase.atom.api;

import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;

/**
 * <p>功能：第二个受理状态原子服务</p>
 *
 */
public interface FscOrderStatusFlowAtomService {
    /**
     * Handles the second acceptance status, which follows dealStatusStart in
     * FscOrderStatusStartAtomService.
     */
    FscOrderStatusFlowAtomRspBO dealStatusFlow(FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO);

    FscOrderStatusFlowAtomRspBO dealRefundStatusFlow(FscOrderStatusFlowAtomReqBO reqBO);

    FscOrderStatusFlowAtomRspBO dealStatusFlowResult(FscOrderStatusFlowAtomReqBO reqBO);

    FscOrderStatusFlowAtomRspBO dealProjectRefundStatusFlow(FscOrderStatusFlowAtomReqBO reqBO);
}
