/*
 * Feign client for creating a Gc order in fsc-service; its one POST method carries the request BO
 * and returns the response BO.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscGcOrderCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscGcOrderCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both annotations spell FSC_GROUP_DEV and 1.0.0, but the URL comes from the mapping string, so an
 * edit to one should be mirrored in the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscGcOrderCreateAbilityService")
public interface FscGcOrderCreateAbilityService {
    /**
     * Appends createFscGcOrder to the prefix; the request BO is serialized as the body.
     */
    @PostMapping("createFscGcOrder")
    FscGcOrderCreateAbilityRspBO createFscGcOrder(@RequestBody FscGcOrderCreateAbilityReqBO fscGcOrderCreateAbilityReqBO);
}
