/*
 * Sends settle claim data to fsc-service through a proxy that Feign generates, making one HTTP
 * POST per call and returning the response BO decoded from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncYcSettleClaimDataAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcSettleClaimDataAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix here includes this interface's fully qualified name, so relocating the package
 * changes the URL.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncYcSettleClaimDataAbilityService")
public interface FscSyncYcSettleClaimDataAbilityService {

    /**
     * Full route:
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncYcSettleClaimDataAbilityService/pushSettleClaimData,
     * with the request BO as the body.
     */
    @PostMapping("pushSettleClaimData")
    FscSyncYcSettleClaimDataAbilityRspBO pushSettleClaimData(@RequestBody FscSyncYcSettleClaimDataAbilityReqBO fscSyncYcSettleClaimDataAbilityReqBO);
}
