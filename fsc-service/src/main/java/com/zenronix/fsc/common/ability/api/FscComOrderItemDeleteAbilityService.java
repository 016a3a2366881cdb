/*
 * Declares an OpenFeign client for fsc-service with one POST call. The generated proxy serializes
 * the request into the body and decodes the reply into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderItemDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0",invokeTypes = { ServiceInvokeType.SpringCloud }, group = "FSC_GROUP_DEV")
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderItemDeleteAbilityService")
public interface FscComOrderItemDeleteAbilityService {
    // Routed by the interface prefix plus dealOrderItemDelete, so both strings must stay in step
    // with the serving mapping.
    @PostMapping("dealOrderItemDelete")
    FscComOrderItemDeleteAbilityRspBO dealOrderItemDelete(@RequestBody FscComOrderItemDeleteAbilityReqBO req);
}
