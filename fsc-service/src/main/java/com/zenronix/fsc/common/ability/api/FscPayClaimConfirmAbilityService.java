/*
 * Declares a Feign client for confirming a pay claim on fsc-service. One POST carries the request
 * object as JSON and returns the confirmation response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface-level path, made of group, version and qualified interface name, is placed in
 * front of the method path on every call.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimConfirmAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimConfirmAbilityService {

    // Resolves to the interface prefix plus dealPayClaimConfirm, with the request sent as a JSON
    // body.
    @PostMapping(value = "dealPayClaimConfirm")
    FscPayClaimConfirmAbilityRspBO dealPayClaimConfirm(@RequestBody FscPayClaimConfirmAbilityReqBO reqBO);

}
