/*
 * Declares an OpenFeign client for fsc-service with one POST call that sends a total-submit check
 * request and returns the check response.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTotalSubmitCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here match the first two segments of the request path below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscOrderTotalSubmitCheckAbilityService")
public interface FscOrderTotalSubmitCheckAbilityService {
    /**
     * Posts the request as a JSON body to the interface path plus this endpoint name.
     */
    @PostMapping("dealFscOrderTotalSubmitCheck")
    FscOrderTotalSubmitCheckAbilityRspBO dealFscOrderTotalSubmitCheck(@RequestBody FscOrderTotalSubmitCheckAbilityReqBO reqBO);
}
