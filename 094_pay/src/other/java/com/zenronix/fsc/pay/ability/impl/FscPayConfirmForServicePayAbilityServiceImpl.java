/*
 * Handles the approval result for service-fee payment main orders in three steps that must run in
 * order. First, the main orders are updated through the service-fee confirm service, which aborts
 * the call on any non-"0000" reply. Next, the orders are moved from the to-pay state through the
 * status flow service, with the pay flag mapped to a process parameter. Finally, every requested
 * order is resynced to ES and the status flow reply is returned as the ability response.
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
import com.zenronix.fsc.pay.busi.api.FscServiceFeePayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiRspBO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 服务付款申请单(主单)审批单确认信息同步ServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmForServicePayAbilityService")
public class FscPayConfirmForServicePayAbilityServiceImpl implements FscPayConfirmForServicePayAbilityService {

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscServiceFeePayConfirmBusiService fscServiceFeePayConfirmBusiService;

    /**
     * 服务主单付款审批结果回调
     * 1、校验参数，如果必填参数为空，则报错
     * 2、更新付款主单
     * 3、按是否支付流转结算单状态
     * 4、同步ES
     */
    @Override
    @PostMapping("dealPayConfirmForServicePay")
    public FscPayConfirmForServicePayAbilityRspBO dealPayConfirmForServicePay(@RequestBody FscPayConfirmForServicePayAbilityReqBO abilityReqBO) {
        // payFlag is unboxed when choosing the process parameter, so null must be rejected before
        // any update happens.
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        // 更新付款主单
        updateFscOrder(abilityReqBO);

        // 组装业务入参
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
        // Set explicitly because the request names its list fscOrderIds and the JSON copy above
        // only fills same-named properties.
        fscOrderStatusFlowBusiReqBO.setOrderIds(abilityReqBO.getFscOrderIds());
        Map<String, Object> paramMap = new HashMap<>();
        // The Boolean flag becomes the process constant payFlag1 for true or payFlag0 for false,
        // which the status flow receives in paramMap.
        if(abilityReqBO.getPayFlag()){
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag1);
        } else {
            paramMap.put("payFlag", FscConstants.ProcessParam.payFlag0);
        }
        fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
        // The flow is told that each order currently sits in TO_PAY.
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PAY);

        // 调用业务
        FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);

        // 同步ES
        abilityReqBO.getFscOrderIds().forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });

        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmForServicePayAbilityRspBO.class);
    }

    /**
     * Converts the request by matching property names, and turns a non-"0000" reply into a
     * FscBusinessException carrying the service's own code and text, which stops
     * dealPayConfirmForServicePay before the status flow.
     */
    private void updateFscOrder(FscPayConfirmForServicePayAbilityReqBO abilityReqBO) {
        FscServiceFeePayConfirmBusiReqBO fscServiceFeePayConfirmBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscServiceFeePayConfirmBusiReqBO.class);
        FscServiceFeePayConfirmBusiRspBO  fscServiceFeePayConfirmBusiRspBO = fscServiceFeePayConfirmBusiService.dealServicePayConfirm(fscServiceFeePayConfirmBusiReqBO);
        if(!"0000".equals(fscServiceFeePayConfirmBusiRspBO.getRespCode())){
            throw new FscBusinessException(fscServiceFeePayConfirmBusiRspBO.getRespCode(), fscServiceFeePayConfirmBusiRspBO.getRespDesc());
        }
    }
}
