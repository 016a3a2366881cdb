/*
 * Handles an invoice application for a list of orders. After checking the request and its order ID
 * list, it loads each order by ID and tenant, and rejects missing orders and service-fee orders
 * not yet confirmed as paid. It then hands each order to the business service with its flow and
 * state attached, and triggers a search-index sync for that order. Orders are handled one at a
 * time, so an exception at any order stops the loop and leaves the later orders unprocessed.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayInvoiceApplyAbilityService")
public class FscPayInvoiceApplyAbilityServiceImpl implements FscPayInvoiceApplyAbilityService{
    /**
     * Used to read the stored order, whose flow and state drive the checks and are passed on to
     * the business service.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPayInvoiceApplyBusiService fscPayInvoiceApplyBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 申请开票，主要做参数校验
     * @param reqBO
     * @return
     */
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealPayInvoiceApply")
    @Override
    public FscPayInvoiceApplyAbilityRspBO dealPayInvoiceApply(@RequestBody FscPayInvoiceApplyAbilityReqBO reqBO){
        //校验
        val(reqBO);
        //遍历进行处理
        for(Long orderId:reqBO.getOrderIds()){
            // The lookup is built from the order ID together with the tenant ID of the request.
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(orderId);
            fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPo);
            // No matching order fails the whole request with code 191032.
            if(null == modelBy){
                throw new FscBusinessException("191032","开票申请单号为空");
            }
            //服务费订单需已确认付款状态才能申请开票
            if((FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(modelBy.getOrderFlow())
                    ||FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(modelBy.getOrderFlow())
                    ||FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(modelBy.getOrderFlow()))
                    &&!FscConstants.FscServiceOrderState.PAIED_COMFIR.equals(modelBy.getOrderState())){
                // Only the three service-fee flows (yearly order, monthly, yearly acceptance) must
                // be in the PAIED_COMFIR state; any other flow passes here whatever its state.
                throw new FscBusinessException("191032","已确认付款状态才能申请开票");
            }
            // The JSON round trip copies every same-named field of the request into a fresh
            // business request. The order ID, flow and state are then set on it, so each call
            // carries only the current order.
            FscPayInvoiceApplyBusiReqBO fscPayInvoiceApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscPayInvoiceApplyBusiReqBO.class);
            fscPayInvoiceApplyBusiReqBO.setOrderId(orderId);
            fscPayInvoiceApplyBusiReqBO.setOrderFlow(modelBy.getOrderFlow());
            fscPayInvoiceApplyBusiReqBO.setOrderState(modelBy.getOrderState());
            FscPayInvoiceApplyBusiRspBO fscPayInvoiceApplyBusiRspBO = fscPayInvoiceApplyBusiService.dealPayInvoiceApply(fscPayInvoiceApplyBusiReqBO);
            // Any code other than "0000" becomes an exception carrying the business service's
            // description, so sendMq runs only after a successful application.
            if(!"0000".equals(fscPayInvoiceApplyBusiRspBO.getRespCode())){
                throw new FscBusinessException("191032",fscPayInvoiceApplyBusiRspBO.getRespDesc());
            }
            //es的发送mq
            sendMq(orderId,reqBO);
        }
        // An empty orderIds list skips the loop and reaches this line directly; no fields are set
        // on the response here.
        FscPayInvoiceApplyAbilityRspBO rspBO = new FscPayInvoiceApplyAbilityRspBO();
        return rspBO;
    }

    /**
     * Only null checks are made, so an empty list of order IDs is accepted.
     */
    private void val(FscPayInvoiceApplyAbilityReqBO reqBO) {
        if(null == reqBO){
            throw new FscBusinessException("191000","入参对象为空");
        }
        if(null == reqBO.getOrderIds()){
            throw new FscBusinessException("191000","入参[orderIds]为空");
        }
    }

    /**
     * The sync request carries just the order ID and the tenant ID and name of the original
     * request.
     */
    private void sendMq(Long orderId, FscPayInvoiceApplyAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
