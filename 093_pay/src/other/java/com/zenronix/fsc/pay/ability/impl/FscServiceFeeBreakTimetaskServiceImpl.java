/*
 * For one tenant, loads the orders returned by qryServiceFeeBreak, writes a new credit confirm due
 * date on each, moves them all out of the to-process state with an audit-pass flag, and then sends
 * each order to the ES sync service. The steps depend on this order: due dates are written one
 * order at a time, the state change is one batch call for all ids, and the sync happens only when
 * that batch call reports 0000.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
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
    public FscServiceFeeBreakTimetaskRspBO dealServiceFeeBreak(@RequestBody FscServiceFeeBreakTimetaskReqBO reqBO) {
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.qryServiceFeeBreak(reqBO.getSysTenantId());
        if (!CollectionUtils.isEmpty(fscOrderPOS)) {
            for (FscOrderPO fscOrderPO : fscOrderPOS) {
                // A fresh PO is built that holds only the id and the new date, rather than passing
                // on the whole loaded row.
                FscOrderPO fscOrder = new FscOrderPO();
                fscOrder.setFscOrderId(fscOrderPO.getFscOrderId());
                //确认期限日期 = 当前日期 + 确认期限天数（为空按0天）
                fscOrder.setCreditConfirmDueDate(DateUtils.getDate(new Date(),Convert.toInt(fscOrderPO.getCreditConfirmDueDay(),0)));
                //更新确认期限日期
                FscServiceFeeOrderUpdateBusiReqBO updateBusiReqBO = new FscServiceFeeOrderUpdateBusiReqBO();
                updateBusiReqBO.setFscOrderPO(fscOrder);
                updateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
                // Each update is a separate call, so an exception here leaves the loop before the
                // state flow below is reached.
                fscServiceFeeOrderUpdateBusiService.dealUpdate(updateBusiReqBO);
            }
            //待处理状态的单据按审核通过流转
            List<Long> fscOrderIds = fscOrderPOS.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
            // All ids go in one request, and the flow service receives the current state and the
            // parameter map from which it chooses the transition.
            FscOrderStatusFlowBusiReqBO fscOrderStatusFlowBusiReqBO = new FscOrderStatusFlowBusiReqBO();
            fscOrderStatusFlowBusiReqBO.setOrderIds(fscOrderIds);
            fscOrderStatusFlowBusiReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
            // The map carries a single entry, auditFlag, so the initial capacity of 4 is enough.
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("auditFlag", FscConstants.AuditStatus.AUDIT_PASS);
            fscOrderStatusFlowBusiReqBO.setParamMap(paramMap);
            fscOrderStatusFlowBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscOrderStatusFlowBusiRspBO busiRspBO = fscOrderStatusFlowBusiService.dealStatusFlow(fscOrderStatusFlowBusiReqBO);
            // Any code other than 0000 skips the sync silently, yet the method still returns
            // success below.
            if ("0000".equals(busiRspBO.getRespCode())) {
                fscOrderIds.forEach(fscOrderId -> {
                    // A JSON round trip copies the request's same-named fields, such as the tenant
                    // id, into a new sync request for each order, because setFscOrderId changes
                    // that copy.
                    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListSyncAbilityReqBO.class);
                    fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                });
            }
        }
        FscServiceFeeBreakTimetaskRspBO rspBO = new FscServiceFeeBreakTimetaskRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }
}
