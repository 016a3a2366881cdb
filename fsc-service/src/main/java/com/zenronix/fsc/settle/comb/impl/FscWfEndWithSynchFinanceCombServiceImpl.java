/*
 * Forwards the process instance ID to WorkFlowFinishProcessService.process and maps its reply into
 * this service's response. When the reply, its code or its description is missing, the value falls
 * back to 0000 or 成功 on its own, so the caller always receives both fields.
 */
package com.zenronix.fsc.settle.comb.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.WorkFlowFinishProcessService;
import com.zenronix.fsc.settle.busi.api.bo.WorkFlowFinishProcessReqBO;
import com.zenronix.fsc.settle.comb.api.FscWfEndWithSynchFinanceCombService;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithSynchFinanceCombReqBO;
import com.zenronix.fsc.settle.comb.api.bo.FscWfEndWithSynchFinanceCombRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 审批结束后需同步财务的单据处理：调用各单据登记的完成事件（发送财务），并回写工作流财务状态。
 */
@Service
public class FscWfEndWithSynchFinanceCombServiceImpl implements FscWfEndWithSynchFinanceCombService {

    @Autowired
    private WorkFlowFinishProcessService workFlowFinishProcessService;

    @Override
    public FscWfEndWithSynchFinanceCombRspBO dealWfEndWithSynchFinance(FscWfEndWithSynchFinanceCombReqBO reqBO) {
        WorkFlowFinishProcessReqBO processReqBO = new WorkFlowFinishProcessReqBO();
        // No validation here: a null request forwards a null procInstId, and the business service
        // decides what that means.
        processReqBO.setProcInstId(reqBO == null ? null : reqBO.getProcInstId());
        FscBaseRspBo processRspBO = workFlowFinishProcessService.process(processReqBO);
        FscWfEndWithSynchFinanceCombRspBO rspBO = new FscWfEndWithSynchFinanceCombRspBO();
        // Code and description fall back independently, e.g. a reply with code 18000 and no
        // description returns 18000 with 成功.
        rspBO.setRespCode(processRspBO != null && processRspBO.getRespCode() != null ? processRspBO.getRespCode() : "0000");
        rspBO.setRespDesc(processRspBO != null && processRspBO.getRespDesc() != null ? processRspBO.getRespDesc() : "成功");
        return rspBO;
    }
}
