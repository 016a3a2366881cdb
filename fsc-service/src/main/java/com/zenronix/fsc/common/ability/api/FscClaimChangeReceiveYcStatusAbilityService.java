/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * receiveYcStatus. It posts the request object as the body and returns the decoded response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimChangeReceiveYcStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeReceiveYcStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FscClaimReceiveYcStatusAbilityService declares a method with the same name and path segment.
 * Only the interface name in this prefix keeps the two endpoints apart, so shortening the prefix
 * to group and version alone would make the paths collide.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimChangeReceiveYcStatusAbilityService")
public interface FscClaimChangeReceiveYcStatusAbilityService {
    /**
     * receiveYcStatus
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "receiveYcStatus")
    FscClaimChangeReceiveYcStatusAbilityRspBO receiveYcStatus(@RequestBody FscClaimChangeReceiveYcStatusAbilityReqBO reqBO);
}
