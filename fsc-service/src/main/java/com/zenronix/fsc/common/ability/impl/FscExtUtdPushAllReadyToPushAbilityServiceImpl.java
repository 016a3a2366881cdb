/*
 * Exposes a POST endpoint that starts the push of all items ready to be pushed, by calling the
 * business service with a newly built, empty request. Success requires the business response code
 * to be exactly "0000". Any other code, null included, becomes an FscBusinessException with the
 * service's code and description. A successful response is copied by property name into the
 * ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscExtUtdPushAllReadyToPushAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllReadyToPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllReadyToPushAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllReadyToPushBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdReadyToPushBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdReadyToPushBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Slf4j
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllReadyToPushAbilityService")
public class FscExtUtdPushAllReadyToPushAbilityServiceImpl implements FscExtUtdPushAllReadyToPushAbilityService {

    @Autowired
    private FscExtUtdPushAllReadyToPushBusiService fscExtUtdPushAllReadyToPushBusiService;

    @PostMapping("pushAllReadyToPush")
    @Override
    public FscEsbUtdPushAllReadyToPushAbilityRspBO pushAllReadyToPush(@RequestBody FscEsbUtdPushAllReadyToPushAbilityReqBO reqBo) {
        // 组装业务入参
        FscEsbUtdReadyToPushBusiReqBO fscEsbUtdReadyToPushBusiReqBO = new FscEsbUtdReadyToPushBusiReqBO();

        // 调用业务服务推送
        FscEsbUtdReadyToPushBusiRspBO readyToPushRspBO = fscExtUtdPushAllReadyToPushBusiService.pushAllReadyToPush(fscEsbUtdReadyToPushBusiReqBO);
        // 根据处理结果转换出参
        if ( !"0000".equals(readyToPushRspBO.getRespCode())) {
            // Because "0000".equals(...) puts the literal first, a null response code lands here
            // instead of throwing a NullPointerException.
            throw new FscBusinessException(readyToPushRspBO.getRespCode(), readyToPushRspBO.getRespDesc());
        } else {

            // The JSON round trip copies matching property names from the business response;
            // fields absent from the ability response class are dropped.
            return JSON.parseObject(JSON.toJSONString(readyToPushRspBO),FscEsbUtdPushAllReadyToPushAbilityRspBO.class);
        }
    }
}
