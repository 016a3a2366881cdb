/*
 * Declares a remote client that sends a credit deduction request to the fsc-service application
 * through dealAccountDeduct and returns the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here equal the opening segments of the path prefix.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "2.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService")
public interface FscCreditDeductAbilityService {

    // The request object is serialised into the POST body, and the response body is read back into
    // the reply type.
    @PostMapping("dealAccountDeduct")
    FscCreditDeductAbilityRspBO dealAccountDeduct(@RequestBody FscCreditDeductAbilityReqBO reqBO);
}
