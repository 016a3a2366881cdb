/*
 * Exposes the member-fee auto-check job over HTTP and passes it to the busi-layer service. Both
 * the request and the response are converted between the ability and busi BO types by a fastjson
 * serialize-and-parse round trip, so fields carry over by matching JSON names.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscMemFeeAutoCheckJobDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMemFeeAutoCheckJobDealReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeAutoCheckJobDealRspBO;
import com.zenronix.fsc.common.busi.api.FscMemFeeAutoCheckJobDealBusiService;
import com.zenronix.fsc.common.busi.bo.FscMemFeeAutoCheckJobDealBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscMemFeeAutoCheckJobDealBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会员费自动校验定时任务处理ABILITY
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeAutoCheckJobDealAbilityService")
public class FscMemFeeAutoCheckJobDealAbilityServiceImpl implements FscMemFeeAutoCheckJobDealAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMemFeeAutoCheckJobDealAbilityServiceImpl.class);

    @Autowired
    private FscMemFeeAutoCheckJobDealBusiService fscMemFeeAutoCheckJobDealBusiService;

    @Override
    @PostMapping("dealMemFeeAutoCheckJob")
    public FscMemFeeAutoCheckJobDealRspBO dealMemFeeAutoCheckJob(@RequestBody FscMemFeeAutoCheckJobDealReqBO reqBO) {
        //入参参数复制
        String reqString = JSONObject.toJSONString(reqBO);
        // Fields with no matching name in the busi request type are dropped in the round trip.
        // Fields absent from the ability request stay at their defaults.
        FscMemFeeAutoCheckJobDealBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscMemFeeAutoCheckJobDealBusiReqBO.class);
        //调用busi层
        FscMemFeeAutoCheckJobDealBusiRspBO busiRspBO = fscMemFeeAutoCheckJobDealBusiService.dealMemFeeAutoCheckJob(busiReqBO);
        // The busi response goes through the same round trip, so its response code and description
        // reach the caller only if the names match in both types.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscMemFeeAutoCheckJobDealRspBO.class);
    }

}
