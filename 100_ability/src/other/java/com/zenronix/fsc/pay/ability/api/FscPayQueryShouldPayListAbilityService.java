/*
 * OpenFeign client that posts a should-pay list query to fsc-service and returns the matching
 * response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Values here repeat the group and version used in the path prefix beneath.
 */
@TempServiceInfo(
        version = "2.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService"})
public interface FscPayQueryShouldPayListAbilityService {


    // Sent as a POST to the prefix plus qryShouldPayList, with the query object as the body rather
    // than as URL parameters.
    @PostMapping({"qryShouldPayList"})
    FscPayQueryShouldPayListAbilityRspBO qryShouldPayList(@RequestBody FscPayQueryShouldPayListAbilityReqBO reqBO);

}
