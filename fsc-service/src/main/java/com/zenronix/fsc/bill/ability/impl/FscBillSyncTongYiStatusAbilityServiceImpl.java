/*
 * Handles a pushed status change for one order or refund. The request is checked by valid, copied
 * into the business request by a JSON round trip, and handed to the business service. The business
 * response decides whether the fund plan is released, and the request's orderType decides whether
 * a refund sync or an order sync follows. The calls run in the order business update, optional
 * release, then sync, and an exception at any step skips the steps after it.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSyncTongYiStatusAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiStatusAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiStatusAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSyncTongYiStatusBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiStatusBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiStatusBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscReleaseFundPlanAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 统一支付同步状态
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSyncTongYiStatusAbilityService")
public class FscBillSyncTongYiStatusAbilityServiceImpl implements FscBillSyncTongYiStatusAbilityService {
    /**
     * Applies the status change and returns the settle platform and trade mode that decide the
     * release step.
     */
    @Autowired
    private FscBillSyncTongYiStatusBusiService fscBillSyncTongYiStatusBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Used only when orderType is 2, so that orderId is synced as a refund.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * Called only when both values in the business response equal 2.
     */
    @Autowired
    private FscReleaseFundPlanAbilityService fscReleaseFundPlanAbilityService;

    @PostMapping(value = "dealSyncTongYiStatus")
    public FscBillSyncTongYiStatusAbilityRspBO dealSyncTongYiStatus(@RequestBody FscBillSyncTongYiStatusAbilityReqBO reqBO){
        valid(reqBO);
        // JSON round trip copies only the fields whose names match; unmatched fields are dropped.
        FscBillSyncTongYiStatusBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBillSyncTongYiStatusBusiReqBO.class);
        // The release check reads only this response, not the request, so the business service
        // alone decides it. For example, settlePlatform 2 with tradeMode 1 or null skips the
        // release.
        FscBillSyncTongYiStatusBusiRspBO busiRspBO = fscBillSyncTongYiStatusBusiService.dealSyncTongYiStatus(busiReqBO);
        //结算平台为2且交易模式为2时释放资金规划
        if (
                busiRspBO.getSettlePlatform()!=null&&busiRspBO.getSettlePlatform()==2&&
                        busiRspBO.getTradeMode()!=null&&busiRspBO.getTradeMode()==2
        ){
            // Uses the request's orderId, not an id from the business response.
            releasePlan(reqBO);
        }

        //发送MQ
        sendMq(reqBO);
        // Sync has already run by this point, so a failure while converting the response does not
        // undo it.
        return JSON.parseObject(JSON.toJSONString(busiRspBO),FscBillSyncTongYiStatusAbilityRspBO.class);
    }

    private void sendMq(FscBillSyncTongYiStatusAbilityReqBO reqBO) {
        // The null check comes first so a missing orderType falls to the order sync instead of
        // failing on unboxing; only the value 2 takes the refund path.
        if(reqBO.getOrderType() != null && reqBO.getOrderType() == 2){
            FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            // The refund sync takes a list, so the single orderId is wrapped in a one-element
            // list.
            syncAbilityReqBO.setRefundIds(Collections.singletonList(reqBO.getOrderId()));
            fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        } else {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    /**
     * Only these four fields are required; orderType may be null, and sendMq then treats the
     * request as an order.
     */
    private void valid (FscBillSyncTongYiStatusAbilityReqBO reqBO){
        if (reqBO == null){
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("191000", "入参[orderId]不能为空");
        }
        // Spring's isEmpty rejects null and "" but lets a blank string such as " " through.
        if (StringUtils.isEmpty(reqBO.getOrderNo())){
            throw new FscBusinessException("191000","入参[orderNo]不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getOrderStatus())){
            throw new FscBusinessException("191000","入参[orderStatus]不能为空");
        }
    }

    /**
     * 释放资金规划
     */
    private void releasePlan(FscBillSyncTongYiStatusAbilityReqBO fscOrderPO) {
        // Type is fixed at 1 for every release made from this endpoint.
        FscReleaseFundPlanAbilityReqBO fundPlanAbilityReqBO = new FscReleaseFundPlanAbilityReqBO();
        fundPlanAbilityReqBO.setFscOrderId(fscOrderPO.getOrderId());
        fundPlanAbilityReqBO.setType(1);
        fscReleaseFundPlanAbilityService.releasePlan(fundPlanAbilityReqBO);
    }

}
