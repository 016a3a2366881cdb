/*
 * Declares an OpenFeign client whose single call posts a change-delete request to fsc-service and
 * returns the response object read from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target is resolved by the service name, and the remote path is
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimChangeDeleteAbilityService/deleteRecvClaimChange,
 * built from the class-level and method mappings.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimChangeDeleteAbilityService")
public interface FscRecvClaimChangeDeleteAbilityService {

    /**
     * 撤销转单删除转单数据
     */
    @PostMapping("deleteRecvClaimChange")
    FscRecvClaimChangeDeleteAbilityRspBO deleteRecvClaimChange(@RequestBody FscRecvClaimChangeDeleteAbilityReqBO reqBO);

}
