/*
 * Triggers the refund scheduled task through the business service and maps its response back to
 * the ability type. The request is copied into the business request by a JSON round-trip, and a
 * business response code other than "0000" becomes an FscBusinessException with code "8888" and a
 * fixed refund failure message.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDaYaoRefundScheduledTaskAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoRefundScheduledTaskAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoRefundScheduledTaskAbilityRspBo;
import com.zenronix.fsc.pay.busi.api.FscDaYaoRefundScheduledTaskBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoRefundScheduledTaskBusiReqBo;
import com.zenronix.fsc.pay.busi.bo.FscDaYaoRefundScheduledTaskBusiRspBo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoRefundScheduledTaskAbilityService")
public class FscDaYaoRefundScheduledTaskAbilityServiceImpl implements FscDaYaoRefundScheduledTaskAbilityService {

    @Autowired
    private FscDaYaoRefundScheduledTaskBusiService fscDaYaoRefundScheduledTaskBusiService;

    @Override
    @PostMapping("dealRefundScheduledTask")
    public FscDaYaoRefundScheduledTaskAbilityRspBo dealRefundScheduledTask(@RequestBody FscDaYaoRefundScheduledTaskAbilityReqBo abilityReqBo) {

        // The JSON round-trip copies fields with matching names; fields the business request type
        // lacks are dropped.
        FscDaYaoRefundScheduledTaskBusiReqBo fscDaYaoRefundScheduledTaskBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscDaYaoRefundScheduledTaskBusiReqBo.class);
        FscDaYaoRefundScheduledTaskBusiRspBo fscDaYaoRefundScheduledTaskBusiRspBo = fscDaYaoRefundScheduledTaskBusiService.dealRefundScheduledTask(fscDaYaoRefundScheduledTaskBusiReqBo);
        // The business layer's own code and description are not passed on; every failure surfaces
        // as "8888" with the same message.
        if (!"0000".equals(fscDaYaoRefundScheduledTaskBusiRspBo.getRespCode())){
            throw new FscBusinessException("8888","退款失败！");
        }

        // On success the business response, code and description included, is copied by matching
        // field names into the ability response.
        return JSONObject.parseObject(JSONObject.toJSONString(fscDaYaoRefundScheduledTaskBusiRspBo),FscDaYaoRefundScheduledTaskAbilityRspBo.class);
    }
}
