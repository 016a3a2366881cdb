/*
 * Exposes dealSelfAccountPurAutoSettle as an HTTP POST endpoint and hands the work to the comb
 * service. The request is converted to the comb request type by writing it to JSON and parsing it
 * back. The comb response is converted to the ability response in the same way. Fields therefore
 * move between the unrelated classes by JSON property name, not by a shared type.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscSelfAccountPurAutoSettleAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSelfAccountPurAutoSettleAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSelfAccountPurAutoSettleAbilityRspBO;
import com.zenronix.fsc.bill.comb.api.FscSelfAccountPurAutoSettleCombService;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombReqBO;
import com.zenronix.fsc.bill.comb.bo.FscSelfAccountPurAutoSettleCombRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
* @ClassName FscSelfAccountPurAutoSettleAbilityServiceImpl
* @Description 运营自费采购自动结算
**/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSelfAccountPurAutoSettleAbilityService")
public class FscSelfAccountPurAutoSettleAbilityServiceImpl implements FscSelfAccountPurAutoSettleAbilityService {

    @Autowired
    private FscSelfAccountPurAutoSettleCombService fscSelfAccountPurAutoSettleCombService;

    @PostMapping("dealSelfAccountPurAutoSettle")
    public FscSelfAccountPurAutoSettleAbilityRspBO dealSelfAccountPurAutoSettle(@RequestBody FscSelfAccountPurAutoSettleAbilityReqBO reqBO) {
        // With fastjson, a property the target class lacks is dropped. A property with the same
        // name is converted to the target field's type, for example a numeric string into a Long.
        FscSelfAccountPurAutoSettleCombReqBO fscSelfAccountPurAutoSettleCombReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSelfAccountPurAutoSettleCombReqBO.class);
        FscSelfAccountPurAutoSettleCombRspBO fscSelfAccountPurAutoSettleCombRspBO = fscSelfAccountPurAutoSettleCombService.dealSelfAccountPurAutoSettle(fscSelfAccountPurAutoSettleCombReqBO);
        // The caller receives only those comb response fields for which the ability response has a
        // property of the same JSON name.
        FscSelfAccountPurAutoSettleAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscSelfAccountPurAutoSettleCombRspBO), FscSelfAccountPurAutoSettleAbilityRspBO.class);
        return rspBO;
    }
}
