/*
 * Cancels a main order by asking the order status flow service to move orderId on from its current
 * state, labelled with BUSI_CODE "1099" and BUSI_NAME. The param map chooses the cancel
 * transition: the invoice flow receives a cancelFlag, and every other flow receives an auditResult
 * of MAIN_CANCEL. Any flow response other than "0000" is raised as FscBusinessException "194308"
 * with the flow's description. On success an empty response object is returned.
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

@Service
public class FscOrderCancelAtomServiceImpl implements FscOrderCancelAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderCancelAtomServiceImpl.class);

    public static final String BUSI_NAME = "主单取消";
    public static final String BUSI_CODE = "1099";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscOrderCancelAtomRspBO dealCancelStatus(FscOrderCancelAtomReqBO reqBO) {
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);

        Map<String, Object> paramMap = new HashMap<>(4);
        // orderFlow must be non-null because equals is called on it. Any value other than
        // OrderFlow.INVOICE takes the auditResult branch.
        if (reqBO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)) {
            paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.CANCEL_ORDER);
        } else {
            paramMap.put("auditResult", FscConstants.PayFlowAuditResult.MAIN_CANCEL);
        }

        flowAtomReqBO.setParamMap(paramMap);

        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            // Throwing here, rather than returning a code, lets callers rely on a returned
            // response meaning that the status change was accepted.
            throw new FscBusinessException("194308", flowAtomRspBO.getRespDesc());
        }

        return new FscOrderCancelAtomRspBO();
    }

}
