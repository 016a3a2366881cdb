/*
 * Confirms payment for service-pay orders through the generic order status flow instead of a
 * dedicated confirm service. The request is copied into a status-flow request and given the order
 * IDs, a confirmFlag parameter derived from the pay flag, and the TO_PAY current status. It is
 * then passed to dealStatusFlow, after which the orders are resynced and the flow's response is
 * mapped back by a fastjson round trip.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayConfirmForServicePayAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmForServicePayAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmForServicePayAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayConfirmForServicePayAbilityService.class)
public class FscPayConfirmForServicePayAbilityServiceImpl implements FscPayConfirmForServicePayAbilityService {
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Moves service-pay orders on from the TO_PAY state through the generic status flow, as the
     * pay flag says, then resyncs every requested order to order-center search.
     */
    @Override
    public FscPayConfirmForServicePayAbilityRspBO dealPayConfirmForServicePay(FscPayConfirmForServicePayAbilityReqBO reqBO) {
        //参数校验
        if(reqBO.getPayFlag() == null){
            // This null check also guards the unboxing of getPayFlag in the if below, which would
            // otherwise throw a NullPointerException.
            throw new FscBusinessException("184000", "是否支付不能为空！");
        }
        if(CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new FscBusinessException("184000", "付款主单ID集合不能为空！");
        }
        //处理流程
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscOrderStatusFlowBusiReqBO.class);
        // Set explicitly because the JSON copy only fills properties whose names match, and the
        // request names this list fscOrderIds.
        fscOrderStatusFlowBusiReqBO.setOrderIds(reqBO.getFscOrderIds());
        Map<String, Object> paramMap = new HashMap<>();
        // True puts payFlag1 under the key confirmFlag, and false puts payFlag0 under the same
        // key.
        if (reqBO.getPayFlag()){
            paramMap.put("confirmFlag", FscConstants.ProcessParam.payFlag1);
        }else {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.payFlag0);
        }
        fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PAY);
        FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
        
        //订单中心同步
        reqBO.getFscOrderIds().forEach(resultFscOrderId ->{
            // No response-code check guards this loop, so the sync runs even when the status flow
            // returns a non-success code without throwing.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(resultFscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
        
        //返回数据
        FscPayConfirmForServicePayAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmForServicePayAbilityRspBO.class);

        return abilityRspBO;
    }
}
