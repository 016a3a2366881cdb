/*
 * Exposes the receivable push as an HTTP POST endpoint. The request body is converted into the
 * business-layer request and handed to the business service. The business result is returned as
 * the ability response, or turned into a business exception when its code is not the success code.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivablePushAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivablePushAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDealReceivablePushAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealReceivablePushBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivablePushBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealReceivablePushBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class-level path joins a group, a version and the interface's full name, so the full route
 * is that prefix followed by dealReceivablePush.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDealReceivablePushAbilityService")
public class FscLianDongDealReceivablePushAbilityServiceImpl implements FscLianDongDealReceivablePushAbilityService {
    @Autowired
    private FscLianDongDealReceivablePushBusiService fscLianDongDealReceivablePushBusiService;

    @Override
    @PostMapping("dealReceivablePush")
    public FscLianDongDealReceivablePushAbilityRspBo dealReceivablePush(@RequestBody FscLianDongDealReceivablePushAbilityReqBo abilityReqBo) {
        // A fastjson serialize-then-parse round trip copies fields matched by JSON property name,
        // and fields with no counterpart in the business request are dropped.
        FscLianDongDealReceivablePushBusiReqBo fscLianDongDealReceivablePushBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongDealReceivablePushBusiReqBo.class);
        FscLianDongDealReceivablePushBusiRspBo fscLianDongDealReceivablePushBusiRspBo = fscLianDongDealReceivablePushBusiService.dealReceivablePush(fscLianDongDealReceivablePushBusiReqBo);
        // Only "0000" counts as success, and any other code, including a null one, aborts with the
        // business service's code and description, so callers never receive a failed response
        // body.
        if (!"0000".equals(fscLianDongDealReceivablePushBusiRspBo.getRespCode())) {
            throw new FscBusinessException(fscLianDongDealReceivablePushBusiRspBo.getRespCode(), fscLianDongDealReceivablePushBusiRspBo.getRespDesc());
        }
        // The same JSON round trip maps the successful business response onto the ability response
        // type.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongDealReceivablePushBusiRspBo), FscLianDongDealReceivablePushAbilityRspBo.class);
    }
}
