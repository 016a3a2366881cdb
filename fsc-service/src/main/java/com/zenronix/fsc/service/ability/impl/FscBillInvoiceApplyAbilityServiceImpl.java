/*
 * Applies for invoices on a list of fsc orders, one order at a time. Each order is loaded and
 * rejected if it is missing, made by a supplier, or not in the unbilled state. It is then passed
 * to the busi service, and after success it is synced to ES. An exception on any order stops the
 * loop, so orders earlier in the list have already been through the busi call and the sync.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.ability.api.FscBillInvoiceApplyAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceApplyBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 开票申请业务处理
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillInvoiceApplyAbilityService.class)
public class FscBillInvoiceApplyAbilityServiceImpl implements FscBillInvoiceApplyAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscBillInvoiceApplyBusiService fscBillInvoiceApplyBusiService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    public FscBillInvoiceApplyAbilityRspBO dealInvoiceApply(FscBillInvoiceApplyAbilityReqBO reqBO) {
        val(reqBO);
        // An empty orderIds list passes validation, skips the loop and returns an empty response.
        for (Long orderId : reqBO.getOrderIds()) {
            //根据开票申请单id查询订单表
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            // The order is looked up by its fsc order id alone; a null result means the id matches
            // no order and fails with 188888.
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
            if (null == modelBy) {
                throw new FscBusinessException("188888", "开票申请单号为空");
            }
            // Orders whose make type is the supplier cannot go through this application path and
            // fail with 188680.
            if (modelBy.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER)) {
                throw new FscBusinessException("188680", "开票方不能为供应商");
            }
            // Only UNBILLED orders may apply; the message includes the current state, for example
            // "当前状态[2]不能处理开票申请" for state 2.
            if (!modelBy.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNBILLED)) {
                throw new FscBusinessException("188680", "当前状态[" + modelBy.getOrderState() + "]不能处理开票申请");
            }
            FscBillInvoiceApplyBusiReqBO fscBillInvoiceApplyBusiReqBO = new FscBillInvoiceApplyBusiReqBO();
            fscBillInvoiceApplyBusiReqBO.setOrderId(orderId);
            // The state just read is passed along; after the check above it is always UNBILLED.
            fscBillInvoiceApplyBusiReqBO.setOrderState(modelBy.getOrderState());
            FscBillInvoiceApplyBusiRspBO fscBillInvoiceApplyBusiRspBO = fscBillInvoiceApplyBusiService.dealInvoiceApply(fscBillInvoiceApplyBusiReqBO);
            // The sync below runs only after this check passes, so a failed application is never
            // synced.
            if (!"0000".equals(fscBillInvoiceApplyBusiRspBO.getRespCode())) {
                throw new FscBusinessException("188680", fscBillInvoiceApplyBusiRspBO.getRespDesc());
            }
            // 处理完毕后同步订单至ES
            sendMq(orderId);

        }
        return new FscBillInvoiceApplyAbilityRspBO();
    }

    /**
     * A null request or null orderIds fails with 184000; an empty list is allowed through.
     */
    private void val(FscBillInvoiceApplyAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        if (null == reqBO.getOrderIds()) {
            throw new FscBusinessException("184000", "入参[orderIds]为空");
        }
    }

    /**
     * The ES sync is a direct call to dealComOrderSyncEs rather than a message. Its return value
     * is not checked, so a failure reported only in the response does not stop the loop, while an
     * exception thrown by the call would.
     */
    private void sendMq(Long orderId) {
        // 同步订单至ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}
