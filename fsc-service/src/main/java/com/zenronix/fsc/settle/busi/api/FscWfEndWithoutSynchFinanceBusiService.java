/*
 * Declares the one step run after a finance review workflow ends: it takes workflow data and
 * returns a base response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.FscWfEndWithoutSynchFinanceBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscWfEndWithoutSynchFinanceBusiRspBO;

/**
 * 财务支撑平台送审业务-工作流结束后 接口
 */
public interface FscWfEndWithoutSynchFinanceBusiService {

    /**
     * The response type adds no fields, so callers read the outcome only from the base response.
     */
    FscWfEndWithoutSynchFinanceBusiRspBO dealWfEndWithoutSynchFinance(FscWfEndWithoutSynchFinanceBusiReqBO fscWfEndWithoutSynchFinanceBusiReqBO);
}
