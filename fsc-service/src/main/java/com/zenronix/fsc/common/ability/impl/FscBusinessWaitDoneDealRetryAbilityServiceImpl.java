/*
 * Exposes the wait-done retry operation over REST by copying the request into the business-layer
 * request type, delegating to FscBusinessWaitDoneDealRetryBusiService, and converting its response
 * back into the ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscBusinessWaitDoneDealRetryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneDealRetryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneDealRetryAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscBusinessWaitDoneDealRetryBusiService;
import com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscBusinessWaitDoneDealRetryBusiRspBo;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBusinessWaitDoneDealRetryAbilityService")
public class FscBusinessWaitDoneDealRetryAbilityServiceImpl implements FscBusinessWaitDoneDealRetryAbilityService {

    @Autowired
    private FscBusinessWaitDoneDealRetryBusiService businessWaitDoneDealRetryBusiService;

    @PostMapping("businessWaitDoneDealRetryAbilityService")
    @Override
    public FscBusinessWaitDoneDealRetryAbilityRspBo businessWaitDoneDealRetryAbilityService(@RequestBody FscBusinessWaitDoneDealRetryAbilityReqBo reqBo){
        FscBusinessWaitDoneDealRetryBusiReqBo dealRetryBusiReqBo = new FscBusinessWaitDoneDealRetryBusiReqBo();
        // copyProperties fills the target only from properties with matching names and assignable
        // types, so any field that differs by name or type stays unset.
        BeanUtils.copyProperties(reqBo,dealRetryBusiReqBo);
        FscBusinessWaitDoneDealRetryBusiRspBo dealRetryBusiService = businessWaitDoneDealRetryBusiService.businessWaitDoneDealRetryBusiService(dealRetryBusiReqBo);
        // The JSON round trip maps the business response onto the ability response by field name;
        // fields without a counterpart are dropped.
        return JSONObject.parseObject(JSONObject.toJSONString(dealRetryBusiService),FscBusinessWaitDoneDealRetryAbilityRspBo.class) ;
    }
}
