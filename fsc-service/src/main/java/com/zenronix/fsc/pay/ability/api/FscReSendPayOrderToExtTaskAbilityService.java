/*
 * Exposes one remote call as a Spring Cloud OpenFeign client. Callers invoke
 * reSendPayOrderToExtTask on an injected proxy, which posts the request BO to the service named
 * fsc-service and maps the reply back into the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscReSendPayOrderToExtTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscReSendPayOrderToExtTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscReSendPayOrderToExtTaskAbilityService")
public interface FscReSendPayOrderToExtTaskAbilityService {

    /**
     * The full route is the class-level prefix followed by this segment, and the request BO
     * travels as the HTTP body.
     */
    @PostMapping(value = "reSendPayOrderToExtTask")
    FscReSendPayOrderToExtTaskAbilityRspBO reSendPayOrderToExtTask(@RequestBody FscReSendPayOrderToExtTaskAbilityReqBO reSendPayOrderToExtTaskAbilityReqBO);
}
