package com.zenronix.fsc.settle.comb.api;

import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithSynchFinanceCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithSynchFinanceCombRspBO;

/**
 * 工作流流程最后一步如果同步业财接口
 */
public interface FscWfEndWithSynchFinanceCombService {

    /**
     * 工作流流程最后一步如果同步业财接口后处理
     * @param reqBO
     * @return
     */
    FscWfEndWithSynchFinanceCombRspBO dealWfEndWithSynchFinance(FscWfEndWithSynchFinanceCombReqBO reqBO);
}
