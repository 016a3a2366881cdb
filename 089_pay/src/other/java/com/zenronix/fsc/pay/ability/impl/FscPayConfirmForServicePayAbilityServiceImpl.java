/*
 * Rejects the request unless a pay flag and a non-empty order ID list are present, then builds one
 * status-flow request: properties are copied by name through a JSON round trip, order IDs are set
 * from fscOrderIds, a confirmFlag parameter is picked from the pay flag, and TO_PAY is set as the
 * current status. Only after the status-flow call returns does it sync each order one by one. The
 * status-flow response, copied by property name, becomes the reply. A failure in validation or in
 * the status flow stops before any sync, and a failing sync leaves the later orders unsynced.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmForServicePayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmForServicePayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmForServicePayAbilityRspBO;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Confirms or declines payment for service-fee orders: moves every listed order on from the to-pay
 * state as the pay flag says, in one status-flow call, then re-syncs each order to the search index.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmForServicePayAbilityService")
public class FscPayConfirmForServicePayAbilityServiceImpl implements FscPayConfirmForServicePayAbilityService {

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("dealPayConfirmForServicePay")
    public FscPayConfirmForServicePayAbilityRspBO dealPayConfirmForServicePay(@RequestBody FscPayConfirmForServicePayAbilityReqBO abilityReqBO) {
        // Both checks throw before any downstream call, each with code 191000;
        // CollectionUtils.isEmpty treats a null list and an empty list alike.
        if (abilityReqBO.getPayFlag()==null) {
            throw new FscBusinessException("191000","是否支付不能为空！");
        }
        if(CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            throw new FscBusinessException("191000","付款主单ID集合不能为空！");
        }
        // 调用状态流转服务
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
        // Set explicitly after the copy, so the target carries the IDs under orderIds whatever the
        // JSON copy produced for that property.
        fscOrderStatusFlowBusiReqBO.setOrderIds(abilityReqBO.getFscOrderIds());
        Map<String,Object> paramMap = new HashMap<>();
        // Unboxing cannot meet null here because the first check threw on null; true maps to
        // payFlag1 and false to payFlag0, both under the key confirmFlag.
        if(abilityReqBO.getPayFlag()){
            paramMap.put("confirmFlag", FscConstants.ProcessParam.payFlag1);
        }else{
            paramMap.put("confirmFlag", FscConstants.ProcessParam.payFlag0);
        }
        fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PAY);
        FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
        // Runs after the status flow, one sync call per ID in list order, so each order is synced
        // after its state has been moved; a duplicate ID is synced twice.
        abilityReqBO.getFscOrderIds().forEach(fscOrderId ->{
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmForServicePayAbilityRspBO.class);
    }
}
