package com.zenronix.fsc.settle.comb.api;

import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithoutSynchFinanceCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithoutSynchFinanceCombRspBO;

/**
 * 工作流流程最后一步后不需要再业财重开 也不需要同步业财的后处理
 */
public interface FscWfEndWithoutSynchFinanceCombService {

    /**
     * 工作流流程最后一步后不需要再业财重开 也不需要同步业财的后处理
     * @param reqBO
     * @return
     */
    FscWfEndWithoutSynchFinanceCombRspBO dealWfEndWithoutSynchFinance(FscWfEndWithoutSynchFinanceCombReqBO reqBO);
}
