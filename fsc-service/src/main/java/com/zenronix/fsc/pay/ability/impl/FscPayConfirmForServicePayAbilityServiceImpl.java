/*
 * Confirms or declines payment on service supplier orders by moving them through the order status
 * flow from the to-pay state. The pay flag picks the confirm parameter given to the flow.
 * Afterwards each requested order is synced to the search index, and reloaded orders at the annual
 * service fee flow have their default records updated. Requests and responses move between layers
 * by JSON round trip, which copies properties by matching name.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscDaYaoDealDefaultRecordBusiService;
import com.zenronix.fsc.common.busi.api.FscDefaultPushUccBusiService;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscUccDefaultRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmForServicePayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmForServicePayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmForServicePayAbilityRspBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.pay.busi.api.FscServiceFeePayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePayConfirmBusiRspBO;
import java.util.Date;
/**
 * @Description 服务供应商付款确认
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmForServicePayAbilityService")
public class FscPayConfirmForServicePayAbilityServiceImpl implements FscPayConfirmForServicePayAbilityService {

    /**
     * Runs the state transition for the requested orders.
     */
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    /**
     * Syncs each order to the search index after the transition.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Updates default records, called with operation type 2 for orders at the annual service fee
     * flow.
     */
    @Autowired
    private FscDaYaoDealDefaultRecordBusiService fscDaYaoDealDefaultRecordBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUccDefaultRecordMapper fscUccDefaultRecordMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscDefaultPushUccBusiService fscDefaultPushUccBusiService;

    /**
     * Confirms or declines payment for service supplier orders by moving them on from the TO_PAY
     * state as the pay flag says, then syncs search and updates records.
     */
    @Override
    @PostMapping("dealPayConfirmForServicePay")
    public FscPayConfirmForServicePayAbilityRspBO dealPayConfirmForServicePay(@RequestBody FscPayConfirmForServicePayAbilityReqBO abilityReqBO) {
        // Both inputs are required, and the flag is unboxed below, so a null flag would fail there
        // without this check.
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        //调用业务服务
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
        // The order id list is set by hand from fscOrderIds, because the JSON copy only fills
        // properties whose names match.
        fscOrderStatusFlowBusiReqBO.setOrderIds(abilityReqBO.getFscOrderIds());
        // The confirmFlag chosen here goes to the status flow as its process parameter, so a
        // confirmed payment and a declined one take different transitions.
        Map<String,Object> paramMap = new HashMap<>();
        if (abilityReqBO.getPayFlag()){
            paramMap.put("confirmFlag",FscConstants.ProcessParam.payFlag1);
        }else {
            paramMap.put("confirmFlag",FscConstants.ProcessParam.payFlag0);
        }
        fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
        // Every order in the request is moved from TO_PAY, the single current state given to the
        // flow.
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PAY);
        // The flow response is returned at the end, and its code is not checked before the steps
        // below run.
        FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);

        //同步es
        abilityReqBO.getFscOrderIds().forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
        // Orders are reloaded after the transition so the flow check below sees their new state.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderIds(abilityReqBO.getFscOrderIds());
        //根据id集合查询订单信息
        List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPo);
        // An empty result aborts with 8888, after the transition and the search sync have already
        // run.
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("8888", "查询主单信息为空");
        }
        // A failed record update is rethrown with that service's code and description, which stops
        // the remaining orders even though earlier orders in the list were already updated.
        list.forEach(fscOrderPoModel -> {
            //订单已支付，更新大药房记录表
            if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPoModel.getOrderFlow())) {
                FscDaYaoDealDefaultRecordBusiReqBo fscDaYaoDealDefaultRecordBusiReqBo = new FscDaYaoDealDefaultRecordBusiReqBo();
                fscDaYaoDealDefaultRecordBusiReqBo.setFscOrderId(fscOrderPoModel.getFscOrderId());
                fscDaYaoDealDefaultRecordBusiReqBo.setOperType(2);
                FscDaYaoDealDefaultRecordBusiRspBo fscDaYaoDealDefaultRecordBusiRspBo =
                        fscDaYaoDealDefaultRecordBusiService.dealDefaultRecord(fscDaYaoDealDefaultRecordBusiReqBo);
                if (!"0000".equals(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode())){
                    throw new FscBusinessException(fscDaYaoDealDefaultRecordBusiRspBo.getRespCode(),fscDaYaoDealDefaultRecordBusiRspBo.getRespDesc());
                }
            }
        });
        // Converts the status flow response into the ability response by property name.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmForServicePayAbilityRspBO.class);
    }

    @Autowired
    private FscServiceFeePayConfirmBusiService fscServiceFeePayConfirmBusiService;

    private void updateFscOrder(FscPayConfirmForServicePayAbilityReqBO abilityReqBO) {
        FscServiceFeePayConfirmBusiReqBO fscServiceFeePayConfirmBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscServiceFeePayConfirmBusiReqBO.class);
        FscServiceFeePayConfirmBusiRspBO  fscServiceFeePayConfirmBusiRspBO = fscServiceFeePayConfirmBusiService.dealServicePayConfirm(fscServiceFeePayConfirmBusiReqBO);
        if(!"0000".equals(fscServiceFeePayConfirmBusiRspBO.getRespCode())){
            throw new FscBusinessException(fscServiceFeePayConfirmBusiRspBO.getRespCode(), fscServiceFeePayConfirmBusiRspBO.getRespDesc());
        }
    }
}
