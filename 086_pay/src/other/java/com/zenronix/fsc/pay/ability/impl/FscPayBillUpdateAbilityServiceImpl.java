/*
 * Exposes one POST endpoint that updates the changeable fields of an existing payment bill and
 * then re-syncs that bill's order. The request must name fscOrderId. It is copied by a fastjson
 * round trip into the business request, and the business response code decides whether the sync
 * runs.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBillUpdateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillUpdateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 费用中心-付款单可变更要素基础服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillUpdateAbilityService")
public class FscPayBillUpdateAbilityServiceImpl implements FscPayBillUpdateAbilityService {

    /**
     * Performs the actual update.
     */
    @Autowired
    private FscPayBillUpdateBusiService fscPayBillUpdateBusiService;

    /**
     * Called once, after a successful update.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;


    @BigDecimalConvert(2)
    @PostMapping("dealPayBillUpdate")
    public FscPayBillUpdateAbilityRspBO dealPayBillUpdate(@RequestBody FscPayBillUpdateAbilityReqBO abilityReqBO) {
        // Checked up front because the same id also drives the sync after the update.
        if (abilityReqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参fscOrderId不能为空");
        }
        // Only properties whose names match on the business request are carried across.
        FscPayBillUpdateBusiReqBO fscPayBillUpdateBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayBillUpdateBusiReqBO.class);

        FscPayBillUpdateBusiRspBO busiRspBO = fscPayBillUpdateBusiService.dealPayBillUpdate(fscPayBillUpdateBusiReqBO);
        if ("0000".equals(busiRspBO.getRespCode())) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // Uses the id from the request, not one from the business response, so exactly one
            // order is synced per successful call.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
        // Returned whether or not the update succeeded, so error codes reach the caller.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillUpdateAbilityRspBO.class);

    }
}
