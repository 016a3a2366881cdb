/*
 * Records a service-fee invoice application against a settlement order and then moves that order
 * to its next state. dealPayInvoiceApply stores an invoice row only when the request's order flow
 * is the service-fee flow. It then asks the status-flow atom service to advance the order from its
 * current state under this class's business name and code. Only if that transition answers "0000"
 * does syncOrderStatus mark the order's relation records as committed. The invoice insert comes
 * before the transition call.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscPayInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 付款单据服务费开票申请
 */
@Service
public class FscPayInvoiceApplyBusiServiceImpl implements FscPayInvoiceApplyBusiService {

    /**
     * Passed with BUSI_CODE to the status-flow service so it can identify which business action
     * triggered the transition.
     */
    public static final String BUSI_NAME = "服务费开票申请";
    public static final String BUSI_CODE = "1012";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public FscPayInvoiceApplyBusiRspBO dealPayInvoiceApply(FscPayInvoiceApplyBusiReqBO reqBO) {
        //保存开票信息
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // The JSON round trip copies every request property whose name matches a property of
            // the invoice PO. Request fields with other names are not carried over.
            FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            // Set explicitly because the request carries the settlement order id as orderId, which
            // the copy above does not map to fscOrderId.
            fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
            fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        }
        // 处理订单状态流转
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Any code other than "0000" aborts with error 193017 and the flow's own description, so
        // the relation sync below runs only after a successful transition.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193017", flowAtomRspBO.getRespDesc());
        }
        // 同步订单关联状态
        syncOrderStatus(reqBO.getOrderId(), reqBO.getSysTenantId());
        // The response body is empty; success is signalled by returning without an exception.
        return new FscPayInvoiceApplyBusiRspBO();
    }

    /**
     * Builds a relation update keyed by settlement order id, sets its state to COMMITTED with the
     * FSC_ORDER operation type, and scopes it to the tenant.
     */
    private void syncOrderStatus(Long fscOrderId, Long sysTenantId){
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomReqBO.setSysTenantId(sysTenantId);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
