/*
 * Applies for invoices on a list of settlement orders, one order at a time. For each id, the
 * stored order is loaded and, for the three service-fee flows, required to be in PAIED_COMFIR
 * state. The request is then copied into a busi-layer request carrying that order's id, flow and
 * state and passed to FscPayInvoiceApplyBusiService. Only after that call succeeds is the order's
 * ES sync sent. The first failing order stops the loop with a 191032 error, and orders before it
 * have already been applied and synced.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscPayInvoiceApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayInvoiceApplyBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票管理-付款开票申请能力层实现服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService")
public class FscPayInvoiceApplyAbilityServiceImpl implements FscPayInvoiceApplyAbilityService {

    /**
     * Loads each settlement order by id to read its flow and state.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Does the per-order invoice application work.
     */
    @Autowired
    private FscPayInvoiceApplyBusiService fscPayInvoiceApplyBusiService;

    /**
     * Receives the per-order ES sync after a successful application.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @FscDuplicateCommitLimit
    @PostMapping("dealPayInvoiceApply")
    public FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO reqBO) {
        checkReqBO(reqBO);
        // An empty orderIds list passes checkReqBO and returns an empty response without touching
        // any order.
        for (Long orderId : reqBO.getOrderIds()) {
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
            if (null == modelBy) {
                throw new FscBusinessException("191032", "开票申请单号为空");
            }
            // Only the yearly order, monthly and yearly accept service-fee flows are held to the
            // paid-confirmed state; orders of any other flow go straight to the busi call.
            if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(modelBy.getOrderFlow()) ||
                    FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(modelBy.getOrderFlow()) ||
                    FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(modelBy.getOrderFlow())) {
                if (!FscConstants.FscServiceOrderState.PAIED_COMFIR.equals(modelBy.getOrderState())) {
                    throw new FscBusinessException("191032", "已确认付款状态才能申请开票");
                }
            }
            // The whole request is copied through fastjson for each order, so every order gets the
            // same shared fields. orderId, orderFlow and orderState are then set from the current
            // order.
            FscPayInvoiceApplyBusiReqBO fscPayInvoiceApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayInvoiceApplyBusiReqBO.class);
            fscPayInvoiceApplyBusiReqBO.setOrderId(orderId);
            fscPayInvoiceApplyBusiReqBO.setOrderFlow(modelBy.getOrderFlow());
            fscPayInvoiceApplyBusiReqBO.setOrderState(modelBy.getOrderState());
            FscPayInvoiceApplyBusiRspBO fscPayInvoiceApplyBusiRspBO = fscPayInvoiceApplyBusiService.dealPayInvoiceApply(fscPayInvoiceApplyBusiReqBO);
            // Any code other than "0000", including null, is turned into a 191032 error carrying
            // the busi service's description.
            if (!"0000".equals(fscPayInvoiceApplyBusiRspBO.getRespCode())) {
                throw new FscBusinessException("191032", fscPayInvoiceApplyBusiRspBO.getRespDesc());
            }
            // Syncing after the success check means a rejected order never triggers an ES update.
            sendMq(orderId);
        }
        return new FscPayInvoiceApplyAbilityRspBO();
    }

    /**
     * Throws 191000 when the request or its orderIds list is null; an empty list is accepted.
     */
    private void checkReqBO(FscPayInvoiceApplyAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderIds()) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
    }

    /**
     * 发送mq更新es
     *
     * @param orderId
     */
    private void sendMq(Long orderId) {
        // The sync request carries only the settlement order id.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
