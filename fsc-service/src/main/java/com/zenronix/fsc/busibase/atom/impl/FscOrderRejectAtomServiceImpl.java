/*
 * Sends a settlement order back from invoicing by delegating to the status flow service. The order
 * id and the caller's current state become the flow request, with confirmFlag set to the reject
 * constant in the param map. The flow service works out the next state and writes the logs. This
 * method only validates the input and copies the result code and description into its own
 * response.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderRejectAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderRejectAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderRejectAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 结算单开票退回：按单据当前状态以驳回标识（confirmFlag=0）推进状态流转。
 */
@Service
public class FscOrderRejectAtomServiceImpl implements FscOrderRejectAtomService {

    /**
     * Fills both busiName and dealDesc, and the flow service's log rows take their text from
     * busiName.
     */
    private static final String BUSI_NAME = "开票退回";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Override
    public FscOrderRejectAtomRspBO dealOrderReject(FscOrderRejectAtomReqBO reqBO) {
        if (reqBO == null || reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参[fscOrderId]不能为空");
        }
        if (reqBO.getOrderState() == null) {
            throw new FscBusinessException("191000", "入参[orderState]不能为空");
        }
        FscOrderStatusFlowAtomReqBO flowReqBO = new FscOrderStatusFlowAtomReqBO();
        flowReqBO.setOrderId(reqBO.getFscOrderId());
        // The current state comes from the caller rather than from the stored order, and it
        // becomes the stepId the workflow moves from.
        flowReqBO.setCurStatus(reqBO.getOrderState());
        flowReqBO.setBusiName(BUSI_NAME);
        flowReqBO.setDealDesc(BUSI_NAME);
        // userId is optional, and a null value leaves operId null instead of throwing.
        flowReqBO.setOperId(reqBO.getUserId() == null ? null : reqBO.getUserId().toString());
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.REJECT);
        flowReqBO.setParamMap(paramMap);
        // Exceptions from dealStatusFlow, such as 194309, propagate unchanged, so only a returned
        // response is mapped below.
        FscOrderStatusFlowAtomRspBO flowRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowReqBO);
        FscOrderRejectAtomRspBO rspBO = new FscOrderRejectAtomRspBO();
        rspBO.setRespCode(flowRspBO.getRespCode());
        rspBO.setRespDesc(flowRspBO.getRespDesc());
        return rspBO;
    }
}
