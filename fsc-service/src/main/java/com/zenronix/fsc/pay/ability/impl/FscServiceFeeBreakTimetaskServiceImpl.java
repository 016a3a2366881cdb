/*
 * Processes service-fee settlement orders in the pending state: it writes a credit-confirmation
 * due date on each, moves them all through the status flow from the to-process state with an
 * audit-passed flag, and, when that flow reports code 0000, syncs each order to ES. Due dates are
 * written one order at a time before the status flow runs, so they are already set when the flow
 * returns another code. The endpoint returns success whenever it completes.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.busibase.busi.api.FscOrderStatusFlowBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscOrderStatusFlowBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakTimetaskService;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakTimetaskReqBO;
import com.zenronix.fsc.pay.ability.bo.FscServiceFeeBreakTimetaskRspBO;
import com.zenronix.fsc.pay.busi.api.FscServiceFeeOrderUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeeOrderUpdateBusiReqBO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.alibaba.fastjson.JSON;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakTimetaskService")
public class FscServiceFeeBreakTimetaskServiceImpl implements FscServiceFeeBreakTimetaskService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscServiceFeeOrderUpdateBusiService fscServiceFeeOrderUpdateBusiService;


    @PostMapping("dealServiceFeeBreak")
    public FscServiceFeeBreakTimetaskRspBO dealServiceFeeBreak(@RequestBody FscServiceFeeBreakTimetaskReqBO reqBO){
        /**
         * 1、查询流程状态为待处理的数据
         */
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.qryServiceFeeBreak();
        /**
         * 2、根据入账时长计算出账期到期日
         */
        if(!CollectionUtils.isEmpty(fscOrderPOS)){
            // Each order gets its own update call; an exception on one order leaves the loop
            // before later orders are updated and before any status change.
            for (FscOrderPO fscOrderPO : fscOrderPOS) {
                // A fresh PO is filled rather than reusing the queried one, so the update request
                // carries only the id and the new due date.
                FscOrderPO fscOrder = new FscOrderPO();
                fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
                // The day count is converted with a default of 0, so a null or non-numeric value
                // such as "abc" gives 0 while "30" gives 30; the current time is read again for
                // every order.
                fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(), Convert.toInt(fscOrderPO.getCreditConfirmDueDay(), 0)));
                FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO = new FscServiceFeeOrderUpdateBusiReqBO();
                updateBusiReqBO.setFscOrderPO(fscOrder);
                fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);
            }
            /**
             * 待处理流入判断
             */
            List<Long> fscOrderIds = fscOrderPOS.stream().map(item->item.getFscOrderId()).collect(Collectors.toList());
            // All ids go into one status-flow request, so every order queried above is moved
            // together rather than one by one.
            FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = new FscOrderStatusFlowBusiReqBO();
            fscOrderStatusFlowBusiReqBO.setOrderIds(fscOrderIds);
            fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
            Map<String,Object> paramMap=new HashMap<>(4);
            // The status flow receives the audit result through this map under the key auditFlag,
            // set to the audit-passed value.
            paramMap.put("auditFlag", FscConstants.AuditStatus.AUDIT_PASS);
            fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
            FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
            /**
             * 3、数据同步到ES
             */
            if ("0000".equals(busiRspBO.getRespCode())) {
                // Sync is skipped for every order when the flow returns any other code; each sync
                // response is discarded.
                fscOrderIds.forEach(fscOrderId -> {
                    // 入参
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    // 调用
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }
        }

        // Success is reported even when the status flow returned another code or the query found
        // nothing.
        FscServiceFeeBreakTimetaskRspBO rspBO = new FscServiceFeeBreakTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
