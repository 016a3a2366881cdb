package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscFlowCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFlowCancelBusiRspBO;

/**
 * @功能说明 流程撤销
 */
public interface FscFlowCancelBusiService {

    /**
     * 核查任务取消处理
     * @param fscFlowCancelBusiReqBO
     */
    FscFlowCancelBusiRspBO dealCancelFlow(FscFlowCancelBusiReqBO fscFlowCancelBusiReqBO);
}
