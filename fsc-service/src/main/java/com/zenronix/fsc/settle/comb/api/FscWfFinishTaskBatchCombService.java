package com.zenronix.fsc.settle.comb.api;

import com.zenronix.fsc.settle.comb.api.bo.FscWfFinishTaskBatchCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscWfFinishTaskBatchCombRspBO;

/**
 * 批量提交流程
 */
public interface FscWfFinishTaskBatchCombService {

    /**
     * 批量提交流程
     * @param reqBO
     * @return
     */
    FscWfFinishTaskBatchCombRspBO dealFinishTaskBatch(FscWfFinishTaskBatchCombReqBO reqBO);
}
