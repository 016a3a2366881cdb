/*
 * For service-fee orders, copies the request into a new invoice header for the order, then asks
 * the status-flow service to move the order on from the state the caller gives, and last marks the
 * order's relation record as committed. Other order flows skip the header insert and run only the
 * last two steps. A failed status flow throws before the relation record is touched, so the
 * relation is committed only after the flow returns "0000".
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscPayInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayInvoiceApplyBusiServiceImpl implements FscPayInvoiceApplyBusiService {

    /**
     * BUSI_NAME and BUSI_CODE are public and identify this step to the status-flow service.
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
        //服务费订单写入主单发票
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(reqBO.getOrderFlow())) {
            //将入参转换为主单发票对象
            FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            // The JSON round trip copies only request fields whose names match the header's. The
            // header is keyed by fscOrderId, which the request calls orderId, so the id is set by
            // hand.
            fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
            //1:、写入主单发票
            fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        }
        //2、状态流转
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        // The caller's state is passed through unchecked, and the flow service decides the next
        // state from it together with BUSI_CODE.
        flowAtomReqBO.setCurStatus(reqBO.getOrderState());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        // The header insert above has already run when this check fails; whether it is rolled back
        // depends on the surrounding transaction.
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188681", flowAtomRspBO.getRespDesc());
        }
        //3、同步订单关联状态
        syncOrderStatus(reqBO.getOrderId());
        FscPayInvoiceApplyBusiRspBO rspBO = new FscPayInvoiceApplyBusiRspBO();
        return rspBO;
    }

    /**
     * 同步订单信息中间表
     */
    private void syncOrderStatus(Long fscOrderId){
        // The relation record is updated by fscOrderId with the FSC_ORDER operation type and moves
        // to the committed relation state.
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        // The update's response is not read, so this method returns normally whatever the update
        // reports.
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
