/*
 * Handles an invoice application on a reconciliation order. dealPayInvoiceApply stores an invoice
 * record only when the order flow is the service-fee flow. It then asks the status flow service to
 * move the order on from its current state, and stops with an error if that service does not
 * answer 0000. After a successful transition, syncOrderStatus reloads the order and, for orders of
 * the ORDER transaction type, marks their linked order relations as committed.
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONObject;
@Service
public class FscPayInvoiceApplyBusiServiceImpl implements FscPayInvoiceApplyBusiService {

    /**
     * BUSI_NAME and BUSI_CODE identify this operation to the status flow service on every call.
     */
    public final static String BUSI_NAME = "服务费开票申请";

    public final static String BUSI_CODE = "1012";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscPayInvoiceApplyBusiRspBO dealPayInvoiceApply(FscPayInvoiceApplyBusiReqBO reqBO) {
        // Only the service-fee flow writes an invoice row; other flows go straight to the status
        // transition.
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())){
            // 服务费时在发票信息表里新增一条数据
            FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
            fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        }
        // 更新对账单状态
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The caller-supplied order state is passed as the current status from which the flow
        // service performs the transition.
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if(!"0000".equals(flowAtomRspBO.getRespCode())){
            // A failed transition is raised under code 193017 with the flow service's own
            // description, and the relation sync below is skipped.
            throw new FscBusinessException("193017",flowAtomRspBO.getRespDesc());
        }
        // Syncing runs only after the transition has succeeded, so relation states are not
        // committed for an order whose status did not move.
        syncOrderStatus(reqBO.getOrderId());
        return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscPayInvoiceApplyBusiRspBO.class);
    }
    private FscOrderPO getFscOrderPO(Long fscOrderId){
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        // A missing order stops the sync with an error rather than silently skipping the relation
        // update.
        if(fscOrderMapperModelBy==null){
            throw new FscBusinessException("190000","查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }
    private void syncOrderStatus(Long fscOrderId) {
        FscOrderPO fscOrderPo = getFscOrderPO(fscOrderId);
        // 同步订单关联状态
        if (FscConstants.FscTransOrderType.ORDER.equals(fscOrderPo.getFscTransOrderType())) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }

    private void syncOrderStatus(Long fscOrderId, Long sysTenantId){
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomReqBO.setSysTenantId(sysTenantId);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
