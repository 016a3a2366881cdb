/*
 * Confirms payment of service-fee orders for the operations side in three steps. It first stamps
 * each stored order with a credit confirmation due date. It then moves the whole id list through
 * the order status flow as an approved transition out of the to-process state. Last, it calls the
 * sync service once per id and returns the status flow's result, converted into this service's
 * response type. The mapper is only read here, and every write goes through the update and status
 * flow services.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscServiceFeeOrderUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscStringUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService")
public class FscPayServicePayConfirmForYunyingAbilityServiceImpl implements FscPayServicePayConfirmForYunyingAbilityService {

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscServiceFeeOrderUpdateBusiService fscServiceFeeOrderUpdateBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @PostMapping("dealPayServicePayConfirmForYunying")
    @Override
    public FscPayServicePayConfirmForYunyingAbilityRspBO dealPayServicePayConfirmForYunying(@RequestBody FscPayServicePayConfirmForYunyingAbilityReqBO abilityReqBO) {
        // A null or empty id list is rejected with code 191000 before any lookup or write happens.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参为空！");
        }
        FscOrderPO fscPO = new FscOrderPO();
        fscPO.setFscOrderIds(abilityReqBO.getFscOrderIds());
        // Orders are loaded by the request's ids. An id with no stored row is simply absent from
        // this list, so it gets no due date below but still goes through the status flow and the
        // sync, which both use the request's id list directly.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscPO);
        for (FscOrderPO fscOrderPO : fscOrderPOS) {
            // A fresh PO carrying only the id and the new date is handed to the update service, so
            // the loaded order's other columns are not sent back.
            FscOrderPO fscOrder = new FscOrderPO();
            fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
            // The due date is computed by DateUtils.getDate from the current time and the order's
            // creditConfirmDueDay, which FscStringUtils.string2Int turns from a string into an
            // int.
            fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(), FscStringUtils.string2Int(fscOrderPO.getCreditConfirmDueDay())));
            FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO = new FscServiceFeeOrderUpdateBusiReqBO();
            updateBusiReqBO.setFscOrderPO(fscOrder);
            fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);
        }
        // The JSON round trip copies every same-named field of the request into the status flow
        // request. The ids, the current state and the audit flag are then set explicitly, so they
        // win over anything copied.
        FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
        fscOrderStatusFlowBusiReqBO.setOrderIds(abilityReqBO.getFscOrderIds());
        fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        Map<String, Object> paramMap = new HashMap<>(4);
        // The audit flag reaches the status flow only through this parameter map, next to the
        // TO_PROCESS current state set above.
        paramMap.put("auditFlag", FscConstants.AuditStatus.AUDIT_PASS);
        fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
        FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
        // The sync runs only after dealStatusFlow has returned, with one call for each id in the
        // request, including ids that were not found by the lookup above.
        abilityReqBO.getFscOrderIds().forEach(fscOrderId -> {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        });
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServicePayConfirmForYunyingAbilityRspBO.class);
    }
}
