/*
 * Processes an invoice application for a list of settlement orders, one order at a time. Each id
 * is loaded, and service-fee orders (year-order, monthly and year-accept flows) must already be in
 * the paid-confirmed state. The request then goes to the business service carrying that order's
 * id, flow and state. After each order succeeds it is re-synced to ES. Once the whole list is
 * through, a single SERVICE_BILLING notification is sent for all ids. A failure at any order
 * throws code 191032 and stops the loop; earlier orders have already gone through the business
 * service and ES sync in this call, and no notification is sent.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayInvoiceApplyAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.DaYaoMessageSendNotifyAtomMqService;
import com.zenronix.fsc.bill.atom.bo.DaYaoMessageSendNotifyAtomMqServiceReqBo;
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

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
import java.util.Date;
/**
 * 申请开票
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService")
public class FscPayInvoiceApplyAbilityServiceImpl implements FscPayInvoiceApplyAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayInvoiceApplyAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPayInvoiceApplyBusiService fscPayInvoiceApplyBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private DaYaoMessageSendNotifyAtomMqService daYaoMessageSendNotifyAtomMqService;

    @FscDuplicateCommitLimit
    @PostMapping("dealPayInvoiceApply")
    @Override
    public FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO reqBO) {
        //入参校验
        checkParam(reqBO);
        //修改结算单开票订单状态
        List<Long> orderIds = reqBO.getOrderIds();
        // An empty list skips the loop entirely, but the notification below is still sent,
        // carrying that empty list.
        for (Long orderId : orderIds) {
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
            // An id with no stored order aborts the whole request at that position with code
            // 191032.
            if(null == modelBy){
                throw new FscBusinessException("191032", "开票申请单号为空");
            }
            log.debug("自动开票的结算单信息--------------------------------------------------------------------------"+modelBy.getOrderFlow().toString()+modelBy.getOrderState().toString());
            // Only these three service-fee flows are held to the PAIED_COMFIR state; orders of any
            // other flow reach the business service without a state check here.
            if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(modelBy.getOrderFlow()) || FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(modelBy.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(modelBy.getOrderFlow())) { // 服务费  校验状态
                if (!FscConstants.FscServiceOrderState.PAIED_COMFIR.equals(modelBy.getOrderState())) { // 非已确认付款
                    throw new FscBusinessException("191032", "已确认付款状态才能申请开票");
                }
            }
            // The JSON round-trip copies the shared request fields; orderId, flow and state are
            // then overwritten per order, so each call sees one order's stored values.
            FscPayInvoiceApplyBusiReqBO fscPayInvoiceApplyBusiReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscPayInvoiceApplyBusiReqBO.class);
            fscPayInvoiceApplyBusiReqBO.setOrderId(orderId);
            fscPayInvoiceApplyBusiReqBO.setOrderFlow(modelBy.getOrderFlow());
            fscPayInvoiceApplyBusiReqBO.setOrderState(modelBy.getOrderState());
            FscPayInvoiceApplyBusiRspBO fscPayInvoiceApplyBusiRspBO = fscPayInvoiceApplyBusiService.dealPayInvoiceApply(fscPayInvoiceApplyBusiReqBO);
            // Only "0000" counts as success; any other code stops the loop with the business
            // service's description as the error message.
            if (!"0000".equals(fscPayInvoiceApplyBusiRspBO.getRespCode())) {
                throw new FscBusinessException("191032", fscPayInvoiceApplyBusiRspBO.getRespDesc());
            }
            // 同步结算单到ES
            sendMq(orderId);
        }
        // 发送开票消息通知
        sendMessageMq(reqBO.getOrderIds());
        FscPayInvoiceApplyAbilityRspBO rspBO = new FscPayInvoiceApplyAbilityRspBO();
        return rspBO;
    }

    /**
     * Rejects a null request or a null orderIds list with code 191000; an empty list passes and is
     * processed as described above.
     */
    private void checkParam(FscPayInvoiceApplyAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderIds()) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
    }

    /**
     * Refreshes one settlement order in ES by calling dealComOrderSyncEs directly, passing only
     * the order id.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Runs once per request, after every order in the list has passed, and sends the whole id list
     * in one message typed SERVICE_BILLING.
     */
    private void sendMessageMq(List<Long> fscOrderIds) {
        DaYaoMessageSendNotifyAtomMqServiceReqBo daYaoMessageSendNotifyAtomMqServiceReqBo = new DaYaoMessageSendNotifyAtomMqServiceReqBo();
        daYaoMessageSendNotifyAtomMqServiceReqBo.setFscOrderIds(fscOrderIds);
        daYaoMessageSendNotifyAtomMqServiceReqBo.setSendType(FscConstants.SendType.SERVICE_BILLING);
        daYaoMessageSendNotifyAtomMqService.messageSendNotify(daYaoMessageSendNotifyAtomMqServiceReqBo);
    }

	private void val(FscPayInvoiceApplyAbilityReqBO reqBO) {
		if(null == reqBO){
			throw new FscBusinessException("191000", "入参对象为空");
		}
		if(null == reqBO.getOrderIds()){
			throw new FscBusinessException("191000", "入参[orderIds]为空");
		}
	}

    private void sendMq(Long orderId, FscPayInvoiceApplyAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    @Autowired
    private FscPayInvoiceApplyAbilityService fscPayInvoiceApplyAbilityService;

    @Override
    @PostMapping("dealPayInvoiceApplyTodo")
    public JSONObject dealPayInvoiceApplyTodo(@RequestBody JSONObject reqBO) {
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode","0000");
        rspBO.put("respDesc","成功");
        return rspBO;
    }

    private void checkReqBO(FscPayInvoiceApplyAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderIds()) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
    }
}
