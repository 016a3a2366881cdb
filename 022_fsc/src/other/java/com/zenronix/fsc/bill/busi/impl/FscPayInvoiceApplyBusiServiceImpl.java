/*
 * Records a service-fee invoice application against a settlement order and moves that order
 * through its status flow. When the request's order flow is the service-fee flow, the request is
 * copied into an invoice record and inserted first. The status-flow service is then called for
 * every request, and a response code other than "0000" aborts with a business exception. Only
 * after the flow succeeds is the order's relation state set to committed through the relation
 * update service.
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

@Service
public class FscPayInvoiceApplyBusiServiceImpl implements FscPayInvoiceApplyBusiService {

    //单据状态变更操作常量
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

        //如果是服务费开票申请，需要保存开票信息
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            // Serializing the request to JSON and parsing it back copies each property whose name
            // matches one on FscOrderInvoicePO; request properties with no matching name are
            // dropped.
            FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            // The request carries the id as orderId, so the round trip cannot fill fscOrderId; it
            // is set by hand before the insert.
            fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
            fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        }

        //业务处理
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());

        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // Any code other than "0000" counts as failure; the flow service's own description becomes
        // the exception message, and the relation sync below is skipped.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193017", flowAtomRspBO.getRespDesc());
        }

        //UOC 同步中间状态
        syncOrderStatus(reqBO.getOrderId());

        return new FscPayInvoiceApplyBusiRspBO();
    }

    /**
     * 同步UOC订单和关联单据信息
     *
     * @param fscOrderId
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        //中间状态传结算中
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        //构建同步操作
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        // The result of the relation update is not inspected, so only an exception thrown from it
        // stops the request.
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);



    }

}
