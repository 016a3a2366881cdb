/*
 * Declares the same process signature as WorkFlowFinishProcessService under a separate interface
 * type, so both can be injected independently.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;

/**
 * Service contract of WorkFlowFinishProcessService2Impl.
 */
public interface WorkFlowFinishProcessService2 {

    /**
     * The final modifier on the parameter does not bind implementers, who may declare the
     * parameter with or without it.
     */
    FscBaseRspBo process(final WorkFlowFinishProcessReqBO reqBO);
}
