/*
 * Declares one remote operation on fsc-service, dealEcomCheck, reached by POST. The interface is
 * named for check result queries, but the method and path say dealEcomCheck, so both names matter
 * when tracing calls.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.FscCheckResultQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Path prefix: the group FSC_GROUP_DEV, the version 1.0.0, then the full interface name.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.ability.api.FscCheckResultQryAbilityService")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
public interface FscCheckResultQryAbilityService {

    /**
     * reqBO is serialized as the request body to dealEcomCheck.
     */
    @PostMapping(value = "dealEcomCheck")
    FscCheckResultQryAbilityRspBO dealEcomCheck(@RequestBody FscCheckResultQryAbilityReqBO reqBO);

}
