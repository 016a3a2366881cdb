/*
 * Sends a settlement order back to the operations side. It loads the order and accepts only three
 * states: unbilled, approval rejected and bill unconfirmed. It then runs the shared status-flow
 * service with business code 1032 and a reject cancel flag. After that it marks the upstream order
 * relations as BACK through the relation-update service. The flow must return 0000 before the
 * relation sync runs, so a failed transition leaves the relations untouched.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.busi.api.FscOrderInvoiceBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceBackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 运营进行结算单退回
 */
@Service
public class FscOrderInvoiceBackBusiServiceImpl implements FscOrderInvoiceBackBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    /**
     * Name and code passed with every status-flow request from this service, identifying the
     * action in the flow.
     */
    public static final String BUSI_NAME = "运营退回";
    public static final String BUSI_CODE = "1032";

    @Override
    public FscOrderInvoiceBackBusiRspBO dealOrderInvoiceBack(FscOrderInvoiceBackBusiReqBO reqBO) {
        // 校验订单信息存在性
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // Looked up by fscOrderId alone; a missing order stops the call before any state check.
        FscOrderPO fscOrderPo = fscOrderMapper.getModelBy(orderPO);
        if (fscOrderPo == null) {
            throw new FscBusinessException("198888", "未查询到结算单相关信息！");
        }
        FscOrderInvoiceBackBusiRspBO busiRspBO = new FscOrderInvoiceBackBusiRspBO();

        // 运营端以下状态可以退回
        if (!fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNBILLED)
                && !fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.APPROVAL_REJECT)
                && !fscOrderPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILL_UN_CONFIRMED)) {
            // Any state other than the three listed, for example one already confirmed, is
            // rejected here before the status flow is touched.
            throw new FscBusinessException("198888", "当前结算单不满足退回状态！");
        }

        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());

        // The current state is passed in so the flow service can pick the transition that starts
        // from it.
        flowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>(4);
        // The REJECT_ORDER cancel flag travels in the flow's parameter map.
        paramMap.put("cancelFlag", FscConstants.BillOrderCancelFlag.REJECT_ORDER);
        flowAtomReqBO.setParamMap(paramMap);

        // 结算方单据状态改变
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Only the exact code 0000 counts as success; any other code becomes an exception carrying
        // the flow's own description.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194308", flowAtomRspBO.getRespDesc());
        }

        // 同步上游来源单子状态
        syncOrderStatus(fscOrderPo.getFscOrderId());

        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * Sets the relation state to BACK for every relation of the settlement order, using the
     * FSC_ORDER operation type.
     */
    private void syncOrderStatus(Long fscOrderId){
        // 同步上游来源单子状态
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BACK);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
