/*
 * Receives dealSelfOrderPlatSupAutoSettle POST requests, copies the request into the comb request
 * and runs the comb service. The comb service's return value is discarded. Whenever that call
 * returns, the endpoint answers with a newly built FscSelfOrderPlatSupAutoSettleAbilityRspBO on
 * which nothing is set, so callers see a failure only when the comb call throws.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscSelfOrderPlatSupAutoSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSelfOrderPlatSupAutoSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSelfOrderPlatSupAutoSettleAbilityRspBO;
import com.zenronix.fsc.bill.comb.api.FscSelfOrderPlatSupAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfOrderPlatSupAutoSettleCombReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName FscSelfOrderPlatSupAutoSettleAbilityServiceImpl
 * @Description 运营自费平台销售账单自动结算服务
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSelfOrderPlatSupAutoSettleAbilityService")
public class FscSelfOrderPlatSupAutoSettleAbilityServiceImpl implements FscSelfOrderPlatSupAutoSettleAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSelfOrderPlatSupAutoSettleAbilityServiceImpl.class);

    @Autowired
    private FscSelfOrderPlatSupAutoSettleCombService fscSelfOrderPlatSupAutoSettleCombService;

    @PostMapping("dealSelfOrderPlatSupAutoSettle")
    public FscSelfOrderPlatSupAutoSettleAbilityRspBO dealSelfOrderPlatSupAutoSettle(@RequestBody FscSelfOrderPlatSupAutoSettleAbilityReqBO reqBO) {
        FscSelfOrderPlatSupAutoSettleCombReqBO fscSelfOrderPlatSupAutoSettleCombReqBO = new FscSelfOrderPlatSupAutoSettleCombReqBO();
        // BeanUtils copies only properties whose names match and whose types are assignable;
        // nested objects are shared by reference rather than copied.
        BeanUtils.copyProperties(reqBO, fscSelfOrderPlatSupAutoSettleCombReqBO);
        fscSelfOrderPlatSupAutoSettleCombService.dealSelfOrderPlatSupAutoSettle(fscSelfOrderPlatSupAutoSettleCombReqBO);
        // Every field of this response keeps the default its class gives it, because nothing from
        // the comb result is copied in.
        return new FscSelfOrderPlatSupAutoSettleAbilityRspBO();
    }
}
