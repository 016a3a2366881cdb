/*
 * Confirms transaction service fees for a batch of settlement orders on the operations side. The
 * orders are loaded by the requested ids. For each row found, the update service sets a new credit
 * confirm due date, and the status-flow service moves the order from TO_PROCESS with an auditFlag
 * that depends on whether the order carries a credit amount. After the loop, every requested id is
 * synced to es and gets a to-do. The response is copied from the status-flow result of the last
 * order processed.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendTodoAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServicePayConfirmForYunyingAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscServiceFeeOrderUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.math.BigDecimal;
import java.util.Arrays;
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

/**
 * 成交服务费确认(运营) Impl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayServicePayConfirmForYunyingAbilityService")
public class FscPayServicePayConfirmForYunyingAbilityServiceImpl implements FscPayServicePayConfirmForYunyingAbilityService {
    
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscServiceFeeOrderUpdateBusiService fscServiceFeeOrderUpdateBusiService;
    
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscSyncSendTodoAbilityService fscSyncSendTodoAbilityService;

    @PostMapping("dealPayServicePayConfirmForYunying")
    public FscPayServicePayConfirmForYunyingAbilityRspBO dealPayServicePayConfirmForYunying(@RequestBody FscPayServicePayConfirmForYunyingAbilityReqBO abilityReqBO) {
        // Spring's CollectionUtils.isEmpty is true for both null and an empty list, so either
        // stops the call before any database access.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())){
            throw new FscBusinessException("191000", "入参为空！");
        }
        FscOrderPO fscPO = new FscOrderPO();
        fscPO.setFscOrderIds(abilityReqBO.getFscOrderIds());
        // Ids with no matching row simply produce no entry here, yet they are still synced and
        // notified after the loop.
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscPO);
        // Overwritten on every iteration, so only the last order's status-flow result reaches the
        // response.
        FscOrderStatusFlowBusiRspBO busiRspBO = null;
        for (FscOrderPO fscOrderPO : fscOrderPOS) {
            // A fresh PO holding only the id and the new due date is sent to the update service,
            // rather than the loaded row.
            FscOrderPO fscOrder = new FscOrderPO();
            fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
            // The due date is computed from the current time with an offset of 0 through
            // DateUtils.getDate.
            fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(),0));
            FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO = new FscServiceFeeOrderUpdateBusiReqBO();
            updateBusiReqBO.setFscOrderPO(fscOrder);
            fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);

            // Copies the request's same-named fields, such as the user fields, into the
            // status-flow request, which is then narrowed to this one order id.
            FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscOrderStatusFlowBusiReqBO.class);
            fscOrderStatusFlowBusiReqBO.setOrderIds(Arrays.asList(fscOrderPO.getFscOrderId()));
            fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
            Map<String,Object> paramMap = new HashMap<>(4);
            // Example: a credit amount of null or 0.00 gives AUDIT_PASS, and 50.00 gives AUDITING.
            // compareTo ignores scale, so 0.00 counts as zero.
            if(ObjectUtil.isEmpty(fscOrderPO.getCreditAmount()) || fscOrderPO.getCreditAmount().compareTo(BigDecimal.ZERO)==0){
                paramMap.put("auditFlag", FscConstants.AuditStatus.AUDIT_PASS);
            }else {
                paramMap.put("auditFlag", FscConstants.AuditStatus.AUDITING);
            }
            fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
            busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
        }
        // Iterates over the requested ids, not over the loaded orders.
        abilityReqBO.getFscOrderIds().forEach(fscOrderId ->{
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            //同步订单数据至es
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            //同步发送待办
            FscSyncSendTodoAbilityReqBO fscSendTodoBusiReqBO = new FscSyncSendTodoAbilityReqBO();
            fscSendTodoBusiReqBO.setFscOrderId(fscOrderId);
            fscSendTodoBusiReqBO.setCreateUserId(abilityReqBO.getUserId());
            fscSendTodoBusiReqBO.setCreateUserName(abilityReqBO.getUserName());
            // Tagged with the confirm-service-fee source type, which separates this to-do from the
            // one sent for a reduction.
            fscSendTodoBusiReqBO.setSourceType(FscConstants.SOURCE_TYPE.CONFIRM_SERVICE_FEE);
            fscSendTodoBusiReqBO.setObjType(FscConstants.TODO_OBJ_TYPE.WAIT);
            fscSyncSendTodoAbilityService.syncSendTodo(fscSendTodoBusiReqBO);
        });
        // Converts the last status-flow response into the ability response through a JSON round
        // trip.
        FscPayServicePayConfirmForYunyingAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayServicePayConfirmForYunyingAbilityRspBO.class);

        return abilityRspBO;
    }
}
