/*
 * Service-fee default handling task. It loads the orders returned by qryServiceFeeBreak and resets
 * each one's credit confirm due date from today and its confirm-day count. It then moves them all
 * in one status-flow call from TO_PROCESS with an audit-pass flag. Only if that call returns 0000
 * is each order synced to ES one by one. The response reports success in every case.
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

/**
 * 服务费违约处理定时任务
 * */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscServiceFeeBreakTimetaskService")
public class FscServiceFeeBreakTimetaskServiceImpl implements FscServiceFeeBreakTimetaskService {

    /**
     * Source of the orders to process.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowBusiService fscOrderStatusFlowBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    /**
     * Writes the recomputed due date, one order at a time, before the batch status change.
     */
    @Autowired
    private FscServiceFeeOrderUpdateBusiService fscServiceFeeOrderUpdateBusiService;

    /***
     * 重新计算待处理服务费订单的确认截止日期，流转订单状态并同步ES
     */
    @PostMapping("dealServiceFeeBreak")
    public FscServiceFeeBreakTimetaskRspBO dealServiceFeeBreak(@RequestBody FscServiceFeeBreakTimetaskReqBO reqBO) {
        //查询需处理的服务费订单
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.qryServiceFeeBreak();
        // With no orders to process, no update, status flow or sync is done, and success is still
        // returned.
        if (!CollectionUtils.isEmpty(fscOrderPOS)) {
            for (FscOrderPO fscOrderPO : fscOrderPOS) {
                // 确认截止日期 = 当前时间 + 确认天数
                FscOrderPO fscOrder = new FscOrderPO();
                // The update request carries only the order id and the new date.
                fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
                // A null or non-numeric creditConfirmDueDay becomes 0 through Convert.toInt's
                // default.
                fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(), Convert.toInt(fscOrderPO.getCreditConfirmDueDay(), 0)));
                FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO = new FscServiceFeeOrderUpdateBusiReqBO();
                updateBusiReqBO.setFscOrderPO(fscOrder);
                fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);

            }
            // Ids keep the query's order and are used for both the status flow and the per-order
            // sync.
            List<Long> fscOrderIds = fscOrderPOS.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
            FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = new FscOrderStatusFlowBusiReqBO();
            fscOrderStatusFlowBusiReqBO.setOrderIds(fscOrderIds);
            // Declares the current status the flow starts from, for the whole batch.
            fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
            Map<String, Object> paramMap = new HashMap<>(4);
            // The audit-pass flag is the parameter that steers the transition.
            paramMap.put("auditFlag", FscConstants.AuditStatus.AUDIT_PASS);
            fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
            FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
            // 状态流转成功后同步ES
            if ("0000".equals(busiRspBO.getRespCode())) {
                // Each order is synced separately; a sync failure is not checked here.
                fscOrderIds.forEach(fscOrderId -> {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }

        }

        // Success is reported even when the status flow did not return 0000 and no sync took
        // place.
        FscServiceFeeBreakTimetaskRspBO rspBO = new FscServiceFeeBreakTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
