/*
 * Handles an invoice application for a batch of settlement orders. Each order id is loaded,
 * checked against its flow and state, passed to the business service and synced to the search
 * index, and then a to-do request is issued for each order. Validation runs first, so a null
 * request or a null id list fails before any lookup. Processing stops at the first order that is
 * missing, fails the state check or gets a non-0000 business code, and the to-do loop runs only
 * after every order has passed.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票申请
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService")
public class FscPayInvoiceApplyAbilityServiceImpl implements FscPayInvoiceApplyAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayInvoiceApplyBusiService fscPayInvoiceApplyBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Injected reference to this same service interface; the to-do step calls through it instead
     * of calling the method on this directly.
     */
    @Autowired
    private FscPayInvoiceApplyAbilityService fscPayInvoiceApplyAbilityService;

    @FscDuplicateCommitLimit
    @PostMapping("dealPayInvoiceApply")
    @Override
    public FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO reqBO){
        // 校验
        val(reqBO);
        // An empty orderIds list passes validation, so both loops do nothing and an empty response
        // is returned.
        for (Long orderId : reqBO.getOrderIds()) {
            FscOrderPO fscOrderPo=new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
            // A missing order stops the whole request with code 191032.
            if (null==modelBy){
                throw new FscBusinessException("191032", "开票申请单号为空");
            }
            //服务费订单须为已确认付款状态
            if(!(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(modelBy.getOrderFlow())
                    ||FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(modelBy.getOrderFlow())
                    ||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(modelBy.getOrderFlow()))
                    ||FscConstants.FscServiceOrderState.PAIED_COMFIR.equals(modelBy.getOrderState())
            ){
                //出入参转换
                FscPayInvoiceApplyBusiReqBO fscPayInvoiceApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayInvoiceApplyBusiReqBO.class);
                // Reached when the order's flow is none of the three service-fee flows, whatever
                // its state, or when its state is PAIED_COMFIR; a service-fee order in any other
                // state takes the else branch. Order id, flow and state from the loaded record are
                // set after the JSON copy, so they replace whatever the copy carried over.
                fscPayInvoiceApplyBusiReqBO.setOrderId(orderId);
                fscPayInvoiceApplyBusiReqBO.setOrderFlow(modelBy.getOrderFlow());
                fscPayInvoiceApplyBusiReqBO.setOrderState(modelBy.getOrderState());
                FscPayInvoiceApplyBusiRspBO fscPayInvoiceApplyBusiRspBO = fscPayInvoiceApplyBusiService.dealPayInvoiceApply(fscPayInvoiceApplyBusiReqBO);
                // Any code other than 0000 stops the loop and passes on the business service's own
                // description under 191032, so the index sync below runs only for orders that
                // succeeded.
                if (!"0000".equals(fscPayInvoiceApplyBusiRspBO.getRespCode())){
                    throw new FscBusinessException("191032", fscPayInvoiceApplyBusiRspBO.getRespDesc());
                }
                // 根据fscOrderId 插入ES
                sendMq(orderId);
            }else {
                throw new FscBusinessException("191032", "已确认付款状态才能申请开票");
            }

        }
        // 执行申请代办功能
        for (Long fscOrderId : reqBO.getOrderIds()) {
            // Each to-do request carries only the order id and the requesting user's id.
            JSONObject req = new JSONObject();
            req.put("fscOrderId",fscOrderId);
            req.put("userId",reqBO.getUserId());
            fscPayInvoiceApplyAbilityService.dealPayInvoiceApplyTodo(req);

        }
        return new FscPayInvoiceApplyAbilityRspBO();
    }

    /**
     * This implementation returns a fixed 0000 success object without reading the request.
     */
    @Override
    @PostMapping("dealPayInvoiceApplyTodo")
    public JSONObject dealPayInvoiceApplyTodo(@RequestBody JSONObject reqBO) {
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode","0000");
        rspBO.put("respDesc","成功");
        return rspBO;
    }
    /**
     * 校验方法
     * @param reqBO
     */
    private void val(FscPayInvoiceApplyAbilityReqBO reqBO){
        if(null==reqBO){
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if(null == reqBO.getOrderIds()) {
            throw new FscBusinessException("191000", "入参[orderIds]为空");
        }
    }

    /**
     * 插入ES
     * @param orderId
     */
    private void sendMq(Long orderId) {
        // Builds a sync request stamped with the current time and this object's runtime class name
        // as sender, and hands it to the common order sync service's index sync call.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
