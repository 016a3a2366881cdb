/*
 * Declares the remote call for deleting temporary order items. A Spring Cloud OpenFeign proxy for
 * the service registered as fsc-service sends the request object as a JSON POST body and maps the
 * reply into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemTempDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign joins this interface-level path with each method's path, so group, version and the full
 * interface name become part of every request URL.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemTempDeleteAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscOrderItemTempDeleteAbilityService {
    // The final URL ends in the interface name followed by orderItemTempDelete, and it has to
    // match the path the serving side exposes.
    @PostMapping(value = "orderItemTempDelete")
    FscOrderItemTempDeleteAbilityRspBO orderItemTempDelete(@RequestBody FscOrderItemTempDeleteAbilityReqBO reqBO);
}
