/*
 * Handles the purchaser reconciliation confirmation job for one settlement order: it checks that
 * the order is in the to-be-reconciled state and then asks the status-flow service to move it on.
 * A wrong state returns code 190000 without calling the flow. A flow failure surfaces as an
 * FscBusinessException rather than as a response code.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderTimingTasksConfirmedBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderTimingTasksConfirmedBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderTimingTasksConfirmedBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 采购方对账待确认job
 */
@Service
public class FscBillOrderTimingTasksConfirmedBusiServiceImpl implements FscBillOrderTimingTasksConfirmedBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderTimingTasksConfirmedBusiServiceImpl.class);

    /**
     * Name and code sent to the status flow to identify this step.
     */
    public static final String BUSI_NAME = "采购方对账待确认";

    public static final String BUSI_CODE = "1015";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscBillOrderTimingTasksConfirmedBusiRspBO dealTimingTasksConfirmed(FscBillOrderTimingTasksConfirmedBusiReqBO reqBO) {
        FscBillOrderTimingTasksConfirmedBusiRspBO rspBO = new FscBillOrderTimingTasksConfirmedBusiRspBO();
        // The check uses the orderState supplied in the request; no stored state is read here.
        if(!FscBillStatus.TO_BE_RECONCILED.getCode().equals(reqBO.getOrderState())){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("结算单状态不对");
            return rspBO;
        }
        // flowAtom throws on any flow failure, so the success code is set only after the flow
        // answered 0000.
        flowAtom(reqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void flowAtom(FscBillOrderTimingTasksConfirmedBusiReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        // The current status sent to the flow is INVOICING_SUBMISSION, not the TO_BE_RECONCILED
        // state checked above.
        flowAtomReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("redoFlagNext","1");
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Any non-0000 flow result becomes exception code 193012 carrying the flow's own
        // description.
        if (!"0000".equals(flowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }

}
