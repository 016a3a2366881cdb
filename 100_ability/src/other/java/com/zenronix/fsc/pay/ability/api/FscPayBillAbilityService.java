/*
 * OpenFeign client that posts a pay bill request to the service registered as fsc-service and
 * returns its reply.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version and group here match the first two segments of the request path, so change them
 * together.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillAbilityService"})
public interface FscPayBillAbilityService {


    // Resolves to the class prefix plus dealPayBill, sending reqBO as the POST body.
    @PostMapping({"dealPayBill"})
    FscPayBillAbilityRspBO dealPayBill(@RequestBody FscPayBillAbilityReqBO reqBO);
}
