/*
 * Exposes the purchaser credit balance query and passes it to the business service, converting
 * between ability and business BOs by a fastjson round trip. Properties whose names match carry
 * over, and the others are dropped.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPurCreditBalanceQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPurCreditBalanceQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPurCreditBalanceQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPurCreditBalanceQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscPurCreditBalanceQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPurCreditBalanceQueryBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPurCreditBalanceQueryAbilityService")
public class FscPurCreditBalanceQueryAbilityServiceImpl implements FscPurCreditBalanceQueryAbilityService {

    @Autowired
    private FscPurCreditBalanceQueryBusiService fscPurCreditBalanceQueryBusiService;


    @Override
    @PostMapping("qryPurCreditBalance")
    public FscPurCreditBalanceQueryAbilityRspBO qryPurCreditBalance(@RequestBody FscPurCreditBalanceQueryAbilityReqBO reqBO) {
        // Serialising then parsing copies fields by JSON name into the business request type, so a
        // renamed field on either BO silently stops carrying over.
        String reqString = JSONObject.toJSONString(reqBO);
        FscPurCreditBalanceQueryBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscPurCreditBalanceQueryBusiReqBO.class);
        FscPurCreditBalanceQueryBusiRspBO busiRspBO = fscPurCreditBalanceQueryBusiService.qryPurCreditBalance(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        // Converts the business response back by the same JSON copy, so response codes and data
        // reach the caller only through properties named the same on both types.
        return JSONObject.parseObject(respString, FscPurCreditBalanceQueryAbilityRspBO.class);
    }

}
