package com.zenronix.fsc.settle.comb.api;

import com.zenronix.fsc.settle.comb.api.bo.FscWfReissueFinanceCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscWfReissueFinanceCombRspBO;

/**
 * 工作流流程重新开启业财接口
 */
public interface FscWfReissueFinanceCombService {

    /**
     * 工作流流程重新开启业财接口后处理
     * @param reqBO
     * @return
     */
    FscWfReissueFinanceCombRspBO dealReissueFinance(FscWfReissueFinanceCombReqBO reqBO);
}
