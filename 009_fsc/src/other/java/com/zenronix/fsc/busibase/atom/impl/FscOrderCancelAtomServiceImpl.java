/*
 * Turns a main-order cancel request into one step of the settlement state machine. It builds a
 * flow request from the order id, the order's current state and this class's fixed business name
 * and code. It then picks workflow variables by the order's flow type and hands everything to
 * FscOrderStatusFlowAtomService.dealStatusFlow. A reply other than "0000" becomes an
 * FscBusinessException; otherwise an empty response is returned.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderCancelAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderCancelAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 主单取消通知原子服务实现类
 */
@Service
public class FscOrderCancelAtomServiceImpl implements FscOrderCancelAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderCancelAtomServiceImpl.class);
    /**
     * The flow service copies the business name into both the business log and the state-change
     * log description it writes.
     */
    public static final String BUSI_NAME = "主单取消";
    public static final String BUSI_CODE = "1099";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscOrderCancelAtomRspBO dealCancelStatus(FscOrderCancelAtomReqBO reqBO) {
        // 状态机处理
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>(4);
        // The invoice flow gets two variables, cancelFlag and skigFlag, while every other flow
        // gets only auditResult; the flow service passes this map unchanged as the completion
        // variables of the order's current workflow task.
        if (reqBO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)) {
            // 开票流程主单取消
            // 订单是否取消标示变更为是
            paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.CANCEL_ORDER);
            // 删除开票流程中的任务
            paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.PRO_CANCEL);
        } else {
            // 审批和无流程的主单取消
            paramMap.put("auditResult", FscConstants.PayFlowAuditResult.MAIN_CANCEL);
        }
        flowAtomReqBO.setParamMap(paramMap);
        flowAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // The flow service's own description is carried into the exception, so the caller sees why
        // the transition was refused.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            // 状态机原子服务异常
            throw new FscBusinessException("194308", flowAtomRspBO.getRespDesc());
        }
        return new FscOrderCancelAtomRspBO();
    }

}
