/*
 * Declares a Spring Cloud OpenFeign client, found by the service name fsc-service, for reporting a
 * failed pre-occupation cancellation. Its class-level path joins the group and version also
 * declared in TempServiceInfo with the fully qualified interface name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscNcFailCallbackReqBo;
import com.zenronix.fsc.common.ability.bo.FscNcFailCallbackRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 中央采购oop异常订单取消--预占取消失败通知fsc
 */
@TempServiceInfo(
    group = "FSC_GROUP_DEV",
    version = "1.0.0",
    invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
    name = "fsc-service"
)
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNcFailCallbackAbilityService"})
public interface FscNcFailCallbackAbilityService {

    // Sends a POST to the interface prefix plus ncFailCallback, with the request object as the
    // HTTP body, and reads the reply body into the response object.
    @PostMapping({"ncFailCallback"})
    FscNcFailCallbackRspBo ncFailCallback(@RequestBody FscNcFailCallbackReqBo fscNcFailCallbackReqBo);

}
