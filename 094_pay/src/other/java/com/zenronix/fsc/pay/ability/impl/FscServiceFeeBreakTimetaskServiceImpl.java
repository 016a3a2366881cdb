/*
 * Runs a timed job over service-fee orders returned by a mapper query. Each order first gets a
 * credit-confirm due date, offset from the current time by its own due-day value, written through
 * the update service one order at a time. The whole batch then moves to the to-process state with
 * an audit-pass flag. Only when that status change answers "0000" is each order sent to the ES
 * sync. Any exception from these calls propagates and stops the remaining steps. The response
 * reports success even when the status change answers with another code.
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
 * @desc   服务费单据定时处理任务
 */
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

    /**
     * When the query returns no rows, nothing is updated or synced, and the success response is
     * still returned.
     */
    @PostMapping(value ="dealServiceFeeBreak" )
    @Override
    public FscServiceFeeBreakTimetaskRspBO dealServiceFeeBreak(@RequestBody FscServiceFeeBreakTimetaskReqBO reqBO) {
        // 1、查询待处理单据
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.qryServiceFeeBreak();

        if (!CollectionUtils.isEmpty(fscOrderPOS)) {
            for(FscOrderPO fscOrderPO : fscOrderPOS){
                // A new object is built instead of passing the queried row, so the update receives
                // only the order ID and the new due date.
                FscOrderPO fscOrder = new FscOrderPO();
                fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
                // Hutool's Convert.toInt returns the default 0 when the due-day value is null or
                // not convertible. DateUtils.getDate then gets an offset of 0 for such orders.
                fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(), Convert.toInt(fscOrderPO.getCreditConfirmDueDay(),0)));

                FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO = new FscServiceFeeOrderUpdateBusiReqBO();
                updateBusiReqBO.setFscOrderPO(fscOrder);
                // Each order is updated in its own call. If one call throws, the later orders are
                // not updated and the batch status change below never runs.
                fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);
            }

            // 2、更新单据状态
            // 2.1、推进单据状态
            List<Long> fscOrderIds = fscOrderPOS.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());

            // A single status-flow call moves every queried order at once, using the ID list built
            // just above.
            FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = new FscOrderStatusFlowBusiReqBO();
            fscOrderStatusFlowBusiReqBO.setOrderIds(fscOrderIds);
            // 状态修改为待处理
            fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
            // The map holds a single entry; its capacity of 4 leaves room for it without resizing.
            Map<String,Object> paramMap = new HashMap<>(4);
            paramMap.put("auditFlag",FscConstants.AuditStatus.AUDIT_PASS);
            fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
            FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
            // Any response code other than "0000" skips the ES sync, yet the method still returns
            // success below.
            if ("0000".equals(busiRspBO.getRespCode())) {
                // 2.2、同步ES
                fscOrderIds.forEach(fscOrderId -> {
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    // es使用
                    fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                    // The sender is recorded as this class's fully qualified name.
                    fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }
        }

        // This fixed success response is built the same way whatever happened above.
        FscServiceFeeBreakTimetaskRspBO rspBO = new FscServiceFeeBreakTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
