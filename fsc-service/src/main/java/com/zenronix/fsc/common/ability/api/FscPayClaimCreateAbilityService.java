/*
 * Declares the Feign client that creates a pay claim on fsc-service. It sends the request object
 * as a JSON POST body and returns the create response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Because the prefix includes this interface's fully qualified name, paths cannot collide with
 * methods of other clients that target the same service.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimCreateAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimCreateAbilityService {
    // Maps to the prefix plus dealCreate. The request body is the full create request object.
    @PostMapping(value = "dealCreate")
    FscPayClaimCreateAbilityRspBO dealCreate(@RequestBody FscPayClaimCreateAbilityReqBO reqBO);
}
