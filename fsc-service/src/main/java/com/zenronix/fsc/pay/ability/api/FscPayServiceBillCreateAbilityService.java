/*
 * OpenFeign client that sends a service bill creation request to fsc-service and returns the
 * reply.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are repeated in the mapped path, so a version bump needs both edits.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService"})
public interface FscPayServiceBillCreateAbilityService {


    // The endpoint name is dealPayServiceOrdCreate, not a bill-named path; the full URL is the
    // interface prefix plus that name, with reqBO as the POST body.
    @PostMapping({"dealPayServiceOrdCreate"})
    FscPayServiceBillCreateAbilityRspBO dealPayServiceOrdCreate(@RequestBody FscPayServiceBillCreateAbilityReqBO reqBO);
}
