/*
 * Declares a Feign client that queries fsc-service for a list of system business log entries,
 * posting the request object as the body and decoding the reply into the list response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQrySystemBusiLogListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQrySystemBusiLogListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Feign registers this client under the name fsc-service; that name, not the path, selects the
 * target service, while the path prefixes every method mapping.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQrySystemBusiLogListAbilityService")
public interface FscQrySystemBusiLogListAbilityService {

    @PostMapping("qrySystemBusiLogList")
    FscQrySystemBusiLogListAbilityRspBO qrySystemBusiLogList(@RequestBody FscQrySystemBusiLogListAbilityReqBO fscQrySystemBusiLogListAbilityReqBO);

}
