/*
 * Exposes one remote call to the fsc-service application through Spring Cloud OpenFeign. The order
 * push request object is serialized as the POST body, and the reply is mapped into the response
 * object, so callers invoke the injected proxy like a local method.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInfoPushAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The version and group, 1.0.0 and FSC_GROUP_DEV, also appear as the first two segments of the
 * Feign path below, so a change to either one must be made in both places to keep them matching.
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInfoPushAbilityService")
public interface FscOrderInfoPushAbilityService {

    /**
     * 下推订单数据
     */
    @PostMapping("dealFscOrderInfoPush")
    FscOrderInfoPushAbilityRspBO dealFscOrderInfoPush(@RequestBody FscOrderInfoPushAbilityReqBO fscOrderInfoPushAbilityReqBO);
}
