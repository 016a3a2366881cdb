/*
 * Declares a Spring Cloud OpenFeign client that sends a create request for an account distribution
 * to the service registered as fsc-service and returns its result. The interface-level mapping
 * puts the group, the version and this interface's fully qualified name in front of every method
 * path, so moving or renaming the interface changes the remote address.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAccountDistributionCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountDistributionCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 账目分发创建
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDistributionCreateAbilityService")
public interface FscAccountDistributionCreateAbilityService {

    /**
     * The request object is sent as the POST body to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountDistributionCreateAbilityService/dealDistributionCreate,
     * and the reply is decoded into the response object.
     */
    @PostMapping("dealDistributionCreate")
    FscAccountDistributionCreateAbilityRspBO dealDistributionCreate(@RequestBody FscAccountDistributionCreateAbilityReqBO fscAccountDistributionCreateAbilityReqBO);

}
