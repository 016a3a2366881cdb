/*
 * Exposes UIP file sync as an endpoint that converts the request to the comb-layer type, calls
 * FscUipSyncCombService and converts its result back.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscUipSyncAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscUipSyncAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscUipSyncAbilityRspBO;
import com.zenronix.fsc.bill.comb.api.FscUipSyncCombService;
import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscUipSyncCombRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票管理-文件同步UIP能力层实现服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscUipSyncAbilityService")
public class FscUipSyncAbilityServiceImpl implements FscUipSyncAbilityService {

    @Autowired
    private FscUipSyncCombService fscUipSyncCombService;

    @PostMapping("dealFileSyncUip")
    public FscUipSyncAbilityRspBO dealFileSyncUip(@RequestBody FscUipSyncAbilityReqBO reqBo) {
        // The fastjson round trip copies same-named properties from the ability request into the
        // comb request; fields with no counterpart are dropped.
        FscUipSyncCombRspBO rspBo = fscUipSyncCombService.dealFileSyncUip(JSON.parseObject(JSON.toJSONString(reqBo), FscUipSyncCombReqBO.class));
        // The comb result is mapped back the same way, so the caller sees only properties that
        // exist on both response types.
        return JSON.parseObject(JSON.toJSONString(rspBo), FscUipSyncAbilityRspBO.class);
    }
}
