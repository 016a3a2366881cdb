/*
 * OpenFeign client that submits a service bill process request to fsc-service and reads the
 * process response.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillProcessAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillProcessAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * These values equal the group and version at the head of the mapped path.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayServiceBillProcessAbilityService"})
public interface FscPayServiceBillProcessAbilityService {



    // Each call is one HTTP POST to the prefix plus dealPayServiceBillProcess, with the request
    // object carried as the body.
    @PostMapping({"dealPayServiceBillProcess"})
    FscPayServiceBillProcessAbilityRspBO dealPayServiceBillProcess(@RequestBody FscPayServiceBillProcessAbilityReqBO reqBO);
}
