/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * createClaimDetailCache. It posts the request object as the body and returns the reply decoded
 * into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimDetailCacheCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailCacheCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full path is the literal prefix below followed by createClaimDetailCache. The client has no
 * url, so the host comes from resolving the name fsc-service rather than from a fixed address.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimDetailCacheCreateAbilityService")
public interface FscClaimDetailCacheCreateAbilityService {
    /**
     * createClaimDetailCache
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "createClaimDetailCache")
    FscClaimDetailCacheCreateAbilityRspBO createClaimDetailCache(@RequestBody FscClaimDetailCacheCreateAbilityReqBO reqBO);

}
