/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * receiveYcStatus. It posts its request object as the body and returns the decoded response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimReceiveYcStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimReceiveYcStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscClaimChangeReceiveYcStatusAbilityService has a method with the same name and segment but
 * different request and response types. The interface name in each prefix is what separates the
 * two paths.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimReceiveYcStatusAbilityService")
public interface FscClaimReceiveYcStatusAbilityService {
    /**
     * receiveYcStatus
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "receiveYcStatus")
    FscClaimReceiveYcStatusAbilityRspBO receiveYcStatus(@RequestBody FscClaimReceiveYcStatusAbilityReqBO reqBO);
}
