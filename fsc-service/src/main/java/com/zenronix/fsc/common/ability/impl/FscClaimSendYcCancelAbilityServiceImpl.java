/*
 * Takes the cancel request for a claim and passes it to
 * FscClaimSendYcCancelBusiService.dealCancelClaim, where the cancel logic lives. Both the request
 * and the busi response are converted between the ability and busi types by writing them to JSON
 * with fastjson and parsing the JSON into the target class.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscClaimSendYcCancelAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscClaimSendYcCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimSendYcCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimSendYcCancelBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 认领单-业财取消接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimSendYcCancelAbilityService")
public class FscClaimSendYcCancelAbilityServiceImpl implements FscClaimSendYcCancelAbilityService {
    @Autowired
    private FscClaimSendYcCancelBusiService fscClaimSendYcCancelBusiService;

    @Override
    @PostMapping("dealSendYcCancel")
    public FscClaimSendYcCancelAbilityRspBO dealSendYcCancel(@RequestBody FscClaimSendYcCancelAbilityReqBO reqBO) {
        //将ability下的bo转为busi下的bo，取消业务处理走通用逻辑
        String reqString = JSONObject.toJSONString(reqBO);
        // The JSON round trip copies only the properties whose names match in both classes; any
        // other property is dropped and left unset on the target.
        FscClaimSendYcCancelBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscClaimSendYcCancelBusiReqBO.class);
        FscClaimSendYcCancelBusiRspBO busiRspBO = fscClaimSendYcCancelBusiService.dealCancelClaim(busiReqBO);
        // The busi response is converted the same way, so it reaches the caller as the ability
        // type, with matching fields such as the response code copied across.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO),FscClaimSendYcCancelAbilityRspBO.class);
    }
}
