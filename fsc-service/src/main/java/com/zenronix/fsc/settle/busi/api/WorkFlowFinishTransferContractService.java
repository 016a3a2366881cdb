/*
 * Declares one processing operation that takes a WorkFlowFinishTransferContractReqBO and returns a
 * WorkFlowFinishTransferContractRspBO rather than the base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishTransferContractReqBO;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishTransferContractRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface WorkFlowFinishTransferContractService {

    /**
     * The dedicated response type lets this call return fields beyond those of FscBaseRspBo.
     */
    WorkFlowFinishTransferContractRspBO process(WorkFlowFinishTransferContractReqBO reqBO);
}
