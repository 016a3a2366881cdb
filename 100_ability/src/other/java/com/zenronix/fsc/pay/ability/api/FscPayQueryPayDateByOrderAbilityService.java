/*
 * OpenFeign client that posts a pay date query to fsc-service and returns the service's response
 * object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayDateByOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryPayDateByOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group FSC_GROUP_DEV and version 2.0.0 must equal the first two path segments.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryPayDateByOrderAbilityService"})
public interface FscPayQueryPayDateByOrderAbilityService {

    // The endpoint name qryPayDateLast differs from the interface name, so the full path is the
    // prefix plus qryPayDateLast; reqBO goes in the POST body.
    @PostMapping({"qryPayDateLast"})
    FscPayQueryPayDateByOrderAbilityRspBO qryPayDateLast(@RequestBody FscPayQueryPayDateByOrderAbilityReqBO reqBO);
}
