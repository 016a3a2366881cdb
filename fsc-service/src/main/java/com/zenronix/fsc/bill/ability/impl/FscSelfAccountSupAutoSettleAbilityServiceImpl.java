/*
 * Exposes dealSelfAccountSupAutoSettle as an HTTP POST endpoint backed by the comb service. The
 * request is serialized to JSON and parsed into the comb request type, and the comb response goes
 * back to the ability response type the same way. The two layers share no classes, so this round
 * trip maps fields by matching JSON property names.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscSelfAccountSupAutoSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSelfAccountSupAutoSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSelfAccountSupAutoSettleAbilityRspBO;
import com.zenronix.fsc.bill.comb.api.FscSelfAccountSupAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountSupAutoSettleCombRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName FscSelfAccountSupAutoSettleAbilityServiceImpl
 * @Description 运营自费销售自动结算
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSelfAccountSupAutoSettleAbilityService")
public class FscSelfAccountSupAutoSettleAbilityServiceImpl implements FscSelfAccountSupAutoSettleAbilityService {


    @Autowired
    private FscSelfAccountSupAutoSettleCombService fscSelfAccountSupAutoSettleCombService;

    @PostMapping("dealSelfAccountSupAutoSettle")
    public FscSelfAccountSupAutoSettleAbilityRspBO dealSelfAccountSupAutoSettle(@RequestBody FscSelfAccountSupAutoSettleAbilityReqBO reqBO) {
        // Fastjson drops properties that the comb request doesn't declare, so a field added only
        // to the ability request never reaches the comb service.
        FscSelfAccountSupAutoSettleCombReqBO fscSelfAccountSupAutoSettleCombReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSelfAccountSupAutoSettleCombReqBO.class);
        FscSelfAccountSupAutoSettleCombRspBO fscSelfAccountSupAutoSettleCombRspBO = fscSelfAccountSupAutoSettleCombService.dealSelfAccountSupAutoSettle(fscSelfAccountSupAutoSettleCombReqBO);
        // Any comb response field that has no matching property here is lost, so new result fields
        // must be added to both classes to reach the caller.
        FscSelfAccountSupAutoSettleAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscSelfAccountSupAutoSettleCombRspBO), FscSelfAccountSupAutoSettleAbilityRspBO.class);
        return rspBO;
    }
}
