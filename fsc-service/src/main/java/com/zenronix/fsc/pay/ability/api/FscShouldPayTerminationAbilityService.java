/*
 * Declares an OpenFeign client whose dealShouldPayTermination method forwards the request object,
 * as the POST body, to fsc-service and hands back the decoded response; the work itself happens on
 * the serving side.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscShouldPayTerminationAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayTerminationAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Both annotations name FSC_GROUP_DEV and 1.0.0; the Feign path embeds them as its first two
 * segments, followed by the interface's full name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayTerminationAbilityService")
public interface FscShouldPayTerminationAbilityService {

    /**
     * 业务应付终止
     * @param reqBO
     * @return
     */
    @PostMapping(value = "dealShouldPayTermination")
    FscShouldPayTerminationAbilityRspBO dealShouldPayTermination(@RequestBody FscShouldPayTerminationAbilityReqBO reqBO);
}
