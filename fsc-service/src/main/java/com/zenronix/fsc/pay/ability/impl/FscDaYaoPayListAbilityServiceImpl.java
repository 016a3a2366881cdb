/*
 * Exposes the pay list query over HTTP by validating the request, mapping it to the business
 * layer's request type, calling the business service and mapping its response back. A busiCategory
 * is required before anything else runs, and a business response code other than "0000" is turned
 * into an FscBusinessException carrying the business code and description.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDaYaoPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoPayListAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoPayListAbilityRspBo;
import com.zenronix.fsc.pay.busi.api.FscDaYaoPayListBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoPayListBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoPayListBusiRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoPayListAbilityService")
public class FscDaYaoPayListAbilityServiceImpl implements FscDaYaoPayListAbilityService {

    @Autowired
    private FscDaYaoPayListBusiService fscDaYaoPayListBusiService;

    @Override
    @PostMapping("qryFscPayList")
    public FscDaYaoPayListAbilityRspBo qryFscPayList(@RequestBody FscDaYaoPayListAbilityReqBo abilityReqBo) {
        check(abilityReqBo);
        // The JSON round-trip copies fields by matching names between the two request types;
        // fields absent from the target type are dropped.
        FscDaYaoPayListBusiReqBo fscDaYaoPayListBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscDaYaoPayListBusiReqBo.class);

        FscDaYaoPayListBusiRspBo fscDaYaoPayListBusiRspBo = fscDaYaoPayListBusiService.qryFscPayList(fscDaYaoPayListBusiReqBo);
        // Only "0000" passes; any other code is raised with the business layer's own code and
        // description, so no ability response is built.
        if (!fscDaYaoPayListBusiRspBo.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscDaYaoPayListBusiRspBo.getRespCode(), fscDaYaoPayListBusiRspBo.getRespDesc());
        }
        // On success every field of the business response with a matching name, the code included,
        // is copied into the ability response.
        return JSONObject.parseObject(JSONObject.toJSONString(fscDaYaoPayListBusiRspBo), FscDaYaoPayListAbilityRspBo.class);
    }

    /**
     * Rejects a request without a busiCategory with code "8888" before the business service is
     * called.
     */
    private void check(FscDaYaoPayListAbilityReqBo abilityReqBo) {
        if (abilityReqBo.getBusiCategory() == null) {
            throw new FscBusinessException("8888", "入参查询类型为空");
        }
    }
}
