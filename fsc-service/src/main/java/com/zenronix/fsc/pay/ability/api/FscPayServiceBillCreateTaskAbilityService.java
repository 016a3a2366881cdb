/*
 * OpenFeign client that posts a service bill creation task request to fsc-service and returns the
 * task response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateTaskAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Matches the group and version segments that open the request path.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateTaskAbilityService"})
public interface FscPayServiceBillCreateTaskAbilityService {



    // Routed to dealPayServiceBillTask under the interface prefix; the client's encoder serializes
    // the request object into the body.
    @PostMapping({"dealPayServiceBillTask"})
    FscPayServiceBillCreateTaskAbilityRspBO dealPayServiceBillTask(@RequestBody FscPayServiceBillCreateTaskAbilityReqBO reqBO);
}
