/*
 * Declares a remote contract for an automatic smart-account transfer, bound as a Spring Cloud
 * OpenFeign client to the fsc-service application. A caller invokes the single method, and Feign
 * posts the request object as the HTTP body and maps the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 智能账户自动划拨服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSmartAccountTransferTest1AbilityService")
public interface FscAutoSmartAccountTransferTest1AbilityService {

    // The POST goes to the type-level prefix plus smartAccountTransfer, so the group and version
    // are repeated in that path and in the annotation above.
    @PostMapping("smartAccountTransfer")
    FscAutoSmartAccountTransferUpdateAbilityRspBO smartAccountTransfer(@RequestBody FscAutoSmartAccountTransferUpdateAbilityReqBO reqBO);
}
