/*
 * Exposes a POST endpoint that checks a remind request and passes it to the business remind
 * service. Data moves between the ability and business BOs through a fastjson serialize-and-parse
 * round trip, so only fields whose JSON names match are carried over. A business response whose
 * code is not "0000" is raised as a 191105 exception with the business description. Any other
 * response is converted back into the ability reply the same way.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscAccountRemindAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountRemindAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountRemindAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountRemindBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountRemindBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountRemindBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountRemindAbilityService")
public class FscAccountRemindAbilityServiceImpl implements FscAccountRemindAbilityService {

    @Autowired
    private FscAccountRemindBusiService fscAccountRemindBusiService;

    @Override
    @PostMapping("dealRemind")
    public FscAccountRemindAbilityRspBO dealRemind(@RequestBody FscAccountRemindAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参为空");
        }
        // Only null is rejected for ids and remindAmount, so an empty ids collection still reaches
        // the business service.
        if (null == reqBO.getIds()) {
            throw new FscBusinessException("191000", "入参[ids]为空");
        }
        if (null == reqBO.getRemindAmount()) {
            throw new FscBusinessException("191000", "入参[remindAmount]为空");
        }
        String jsonString = JSON.toJSONString(reqBO);
        FscAccountRemindBusiReqBO fscAccountRemindBusiReqBO = JSON.parseObject(jsonString, FscAccountRemindBusiReqBO.class);
        FscAccountRemindBusiRspBO fscAccountRemindBusiRspBO = fscAccountRemindBusiService.dealRemind(fscAccountRemindBusiReqBO);
        // Putting the literal first means a null response code counts as failure instead of
        // throwing.
        if (!"0000".equals(fscAccountRemindBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191105", fscAccountRemindBusiRspBO.getRespDesc());
        }
        return JSON.parseObject(JSONObject.toJSONString(fscAccountRemindBusiRspBO), FscAccountRemindAbilityRspBO.class);
    }
}
