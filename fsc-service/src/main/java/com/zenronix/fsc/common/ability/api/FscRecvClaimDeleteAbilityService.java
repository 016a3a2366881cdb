/*
 * Declares an OpenFeign client with one call that posts a delete request to fsc-service and maps
 * the reply into its response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The call resolves to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimDeleteAbilityService/recvClaimDelete,
 * because the class-level and method mappings are concatenated.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimDeleteAbilityService")
public interface FscRecvClaimDeleteAbilityService {
    /**
     * 应收理赔单作废
     */
    @PostMapping("recvClaimDelete")
    FscRecvClaimDeleteAbilityRspBO recvClaimDelete(@RequestBody FscRecvClaimDeleteAbilityReqBO reqBO);

}
