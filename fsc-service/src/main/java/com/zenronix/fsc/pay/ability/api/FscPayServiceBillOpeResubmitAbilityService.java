/*
 * OpenFeign client that sends a service bill resubmit request to fsc-service and hands back the
 * service's response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeResubmitAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeResubmitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group FSC_GROUP_DEV and version 2.0.0 are also the first two segments of the request path, so
 * they move together.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillOpeResubmitAbilityService"})
public interface FscPayServiceBillOpeResubmitAbilityService {


    // The path is the prefix plus dealPayServiceBillOpeResubmit, and reqBO becomes the POST body.
    @PostMapping({"dealPayServiceBillOpeResubmit"})
    FscPayServiceBillOpeResubmitAbilityRspBO dealPayServiceBillOpeResubmit(@RequestBody FscPayServiceBillOpeResubmitAbilityReqBO reqBO);
}
