/*
 * Handles an invoice application for one or more settlement orders, processed one order at a time.
 * dealPayInvoiceApply validates the request and loads each order by id. Year and month service fee
 * orders must be in the confirmed-paid state before a per-order copy of the request is handed to
 * the invoice business service; on success it triggers a search index sync for that order. Any
 * failure throws FscBusinessException, so orders earlier in the list have already been applied and
 * synced when a later one fails.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscPayInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 开票申请
 */
@HSFProvider(serviceInterface = FscPayInvoiceApplyAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscPayInvoiceApplyAbilityServiceImpl implements FscPayInvoiceApplyAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayInvoiceApplyBusiService fscPayInvoiceApplyBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 开票申请处理
     */
    @Override
    @FscDuplicateCommitLimit
    public FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(FscPayInvoiceApplyAbilityReqBO reqBO) {
        //入参数校验
        val(reqBO);
        // An empty id list passes validation and skips the loop, so a fresh response is returned
        // without touching any order.
        for (Long orderId : reqBO.getOrderIds()) {
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
            if (null == modelBy) {
                throw new FscBusinessException("188888", "开票申请单号为空");
            }
            // Only the two service fee flows are gated on payment confirmation; orders with any
            // other flow reach the business service whatever their state.
            if (FscConstants.OrderFlow.YEAR_SERVICE_FEE.equals(modelBy.getOrderFlow()) || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(modelBy.getOrderFlow())) {
                if (!FscConstants.FscServiceOrderState.PAIED_COMFIR.equals(modelBy.getOrderState())) {
                    throw new FscBusinessException("188888", "已确认付款状态才能申请开票");
                }
            }
            // The JSON round trip copies the matching fields of the ability request into a new
            // business request for each order, so the per-order fields set next never carry over
            // between iterations.
            FscPayInvoiceApplyBusiReqBO fscPayInvoiceApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayInvoiceApplyBusiReqBO.class);
            fscPayInvoiceApplyBusiReqBO.setOrderId(orderId);
            fscPayInvoiceApplyBusiReqBO.setOrderFlow(modelBy.getOrderFlow());
            fscPayInvoiceApplyBusiReqBO.setOrderState(modelBy.getOrderState());
            //调用服务处理
            FscPayInvoiceApplyBusiRspBO fscPayInvoiceApplyBusiRspBO = fscPayInvoiceApplyBusiService.dealPayInvoiceApply(fscPayInvoiceApplyBusiReqBO);
            // Any response code other than "0000" becomes an exception carrying the business
            // service's own description, which stops the remaining orders.
            if (!"0000".equals(fscPayInvoiceApplyBusiRspBO.getRespCode())) {
                throw new FscBusinessException("188681", fscPayInvoiceApplyBusiRspBO.getRespDesc());
            }
            //同步到es中 mq
            sendMq(orderId);
        }

        return new FscPayInvoiceApplyAbilityRspBO();
    }

    /**
     * Checks only that the request and its id list are non-null; each id is checked by the lookup
     * inside the loop.
     */
    private void val(FscPayInvoiceApplyAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        if (null == reqBO.getOrderIds()) {
            throw new FscBusinessException("184000", "入参[orderIds]为空");
        }
    }

    //同步结算单到es
    private void sendMq(Long orderId) {
        // Sync is requested for the single order just applied; the sync service's result is not
        // inspected.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
