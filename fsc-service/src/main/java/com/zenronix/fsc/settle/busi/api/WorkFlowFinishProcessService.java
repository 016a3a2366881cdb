/*
 * Declares one processing operation that takes a WorkFlowFinishProcessReqBO and answers with the
 * shared base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;

/**
 * Service contract of WorkFlowFinishProcessServiceImpl.
 */
public interface WorkFlowFinishProcessService {

    /**
     * Has the same signature as WorkFlowFinishProcessService2.process, but the two interfaces are
     * separate types.
     */
    FscBaseRspBo process(WorkFlowFinishProcessReqBO reqBO);
}
