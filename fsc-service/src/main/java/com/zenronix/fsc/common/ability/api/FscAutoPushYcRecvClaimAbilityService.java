/*
 * Feign client through which other modules ask fsc-service to auto-push YcRecvClaim data. Its one
 * POST call takes a request Bo and returns a response Bo.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoPushYcRecvClaimAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscAutoPushYcRecvClaimAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 收款认领自动推送能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoPushYcRecvClaimAbilityService")
public interface FscAutoPushYcRecvClaimAbilityService {
    /**
     * RequestBody makes the single argument the whole HTTP body, so every input has to travel
     * inside that Bo. The call is a synchronous request to the prefix plus autoPushYcRecvClaim,
     * and a failure reaches the caller as an exception from the Feign proxy.
     */
    @PostMapping("autoPushYcRecvClaim")
    FscAutoPushYcRecvClaimAbilityRspBo autoPushYcRecvClaim(@RequestBody FscAutoPushYcRecvClaimAbilityReqBo fscAutoPushYcRecvClaimAbilityReqBo);
}
