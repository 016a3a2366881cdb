/*
 * OpenFeign client that posts a service bill update request to fsc-service and returns its result
 * object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeUpdateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillOpeUpdateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version and group mirror the path prefix, which ends with this interface's fully qualified name.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillOpeUpdateAbilityService"})
public interface FscPayServiceBillOpeUpdateAbilityService {


    // Calls the dealPayServiceBillOpeUpdate endpoint under that prefix with reqBO as the body.
    @PostMapping({"dealPayServiceBillOpeUpdate"})
    FscPayServiceBillOpeUpdateAbilityRspBO dealPayServiceBillOpeUpdate(@RequestBody FscPayServiceBillOpeUpdateAbilityReqBO reqBO);
}
