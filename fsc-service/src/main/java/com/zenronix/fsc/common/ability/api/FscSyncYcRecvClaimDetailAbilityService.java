/*
 * Remote contract that posts receive-claim detail to fsc-service and returns the decoded response
 * BO, with Spring Cloud OpenFeign generating the implementation.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvClaimDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcRecvClaimDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The TempServiceInfo group and version duplicate the path prefix segments literally, and neither
 * is derived from the other.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncYcRecvClaimDetailAbilityService")
public interface FscSyncYcRecvClaimDetailAbilityService {

    /**
     * The resolved path ends in syncYcRecvClaimDetail after the shared prefix, and the request BO
     * is the POST body.
     */
    @PostMapping("syncYcRecvClaimDetail")
    FscSyncYcRecvClaimDetailAbilityRspBO syncYcRecvClaimDetail(@RequestBody FscSyncYcRecvClaimDetailAbilityReqBO fscSyncYcRecvClaimDetailAbilityReqBO);
}
