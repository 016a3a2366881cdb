/*
 * Same flow as the synchronised variant, but delegates to WorkFlowFinishProcessService2.process.
 * The procInstId taken from the request (null when the request is null) is forwarded unchanged.
 * The reply's code and description are copied, each falling back to 0000 or 成功 when missing or
 * when the whole reply is null.
 */
package com.zenronix.fsc.settle.comb.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.WorkFlowFinishProcessService2;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;
import com.zenronix.fsc.settle.comb.api.FscWfEndWithoutSynchFinanceCombService;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithoutSynchFinanceCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithoutSynchFinanceCombRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审批结束后不需同步财务的单据（手工收款单）处理：调用完成事件并回写工作流财务状态。
 */
@Service
public class FscWfEndWithoutSynchFinanceCombServiceImpl implements FscWfEndWithoutSynchFinanceCombService {

    @Autowired
    private WorkFlowFinishProcessService2 workFlowFinishProcessService2;

    @Override
    public FscWfEndWithoutSynchFinanceCombRspBO dealWfEndWithoutSynchFinance(FscWfEndWithoutSynchFinanceCombReqBO reqBO) {
        WorkFlowFinishProcessReqBO processReqBO = new WorkFlowFinishProcessReqBO();
        processReqBO.setProcInstId(reqBO == null ? null : reqBO.getProcInstId());
        FscBaseRspBo processRspBO = workFlowFinishProcessService2.process(processReqBO);
        FscWfEndWithoutSynchFinanceCombRspBO rspBO = new FscWfEndWithoutSynchFinanceCombRspBO();
        // Each field falls back on its own, so a reply holding only a description is returned with
        // code 0000.
        rspBO.setRespCode(processRspBO != null && processRspBO.getRespCode() != null ? processRspBO.getRespCode() : "0000");
        rspBO.setRespDesc(processRspBO != null && processRspBO.getRespDesc() != null ? processRspBO.getRespDesc() : "成功");
        return rspBO;
    }
}
