/*
 * Declares an OpenFeign client with two calls to fsc-service that share one request type and one
 * response type. Each call posts the request object as the body, and the server chooses the
 * handling by path segment alone.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeCreateRenovAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeCreateRenovAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface name inside the class-level path makes this dealCreate URL distinct from the
 * dealCreate paths declared on the other claim interfaces.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimChangeCreateRenovAbilityService")
public interface FscRecvClaimChangeCreateRenovAbilityService {
    // Posts the request object to the prefix plus /dealCreate.
    @PostMapping("dealCreate")
    FscRecvClaimChangeCreateRenovAbilityRspBO dealCreate(@RequestBody FscRecvClaimChangeCreateRenovAbilityReqBO reqBO);

    // Uses the same types as dealCreate, so only the dealCreateBatch segment selects the batch
    // handling on the server.
    @PostMapping("dealCreateBatch")
    FscRecvClaimChangeCreateRenovAbilityRspBO dealCreateBatch(@RequestBody FscRecvClaimChangeCreateRenovAbilityReqBO reqBO);
}
