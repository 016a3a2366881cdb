/*
 * Checks a batch modification request, hands the whole request to the batch-modify busi service,
 * then asks the order sync service to sync each listed settlement order to ES. The two steps run
 * in that order, so if the busi call throws, nothing is synced. A sync failure part-way through
 * stops the loop after the earlier orders have already been synced. The response is built up front
 * with code 0000 and is not changed afterwards, so any call that returns reports success.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBatchModifyOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBatchModifyOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchModifyOrderAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBatchModifyOrderBO;
import com.zenronix.fsc.bill.busi.api.FscBatchMOdifyOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchModifyOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchModifyOrderBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.util.FscRu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 批量修改结算单
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBatchModifyOrderAbilityService")
public class FscBatchModifyOrderAbilityServiceImpl implements FscBatchModifyOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBatchModifyOrderAbilityServiceImpl.class);

    /**
     * Does the batch modification itself; it receives the whole request at once, not one order at
     * a time.
     */
    @Autowired
    private FscBatchMOdifyOrderBusiService fscBatchModifyOrderBusiService;
    /**
     * Syncs one settlement order per call; used once for each entry in the modify list.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    /**
     * Exceptions from validation, the busi service or the sync service reach the caller unchanged.
     */
    @PostMapping("batchModifyOrder")
    public FscBatchModifyOrderAbilityRspBO batchModifyOrder(@RequestBody FscBatchModifyOrderAbilityReqBO reqBO) {
        //字段校验
        if (ObjectUtil.isEmpty(reqBO.getModifyInfoList())) {
            // A null or empty list is rejected here, before the busi service or any sync runs.
            throw new ZTBusinessException("入参[ModifyInfoList]不能为空");
        }

        // The success code is set before any work is done. Failures surface only as thrown
        // exceptions, never as a different response code.
        FscBatchModifyOrderAbilityRspBO rspBO = new FscBatchModifyOrderAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //执行批量修改业务
        FscBatchModifyOrderBusiRspBO busiRspBO = fscBatchModifyOrderBusiService.batchModifyOrder(FscRu.js(reqBO, FscBatchModifyOrderBusiReqBO.class));
        //逐单同步至ES
        for (FscBatchModifyOrderBO fscOrderInfo : reqBO.getModifyInfoList()) {
            // A new sync request is built for each entry, so values from one order never carry
            // over to the next.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderInfo.getFscOrderId());
            // Tenant id and name come from the top-level request, not from the entry, so every
            // order in the batch is synced under one tenant.
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            // Entries are synced in list order, and an id that appears twice is synced twice.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        FscRu.js(busiRspBO, FscBatchModifyOrderAbilityRspBO.class);
        //成功返回
        return rspBO;
    }


}
