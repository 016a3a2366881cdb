/*
 * Feign client for treasurer data synchronization: each call makes one POST to fsc-service with
 * the request BO as the body and returns the response BO decoded from the reply.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscTreasurerDataAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscTreasurerDataAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 财资数据同步原子服务
 **/
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscTreasurerDataAbilityService")
public interface FscTreasurerDataAbilityService {

    /**
     * The generic path syncData stays distinct from other clients' routes only because the prefix
     * after FSC_GROUP_DEV/1.0.0 carries the qualified name of FscTreasurerDataAbilityService.
     */
    @PostMapping("syncData")
    FscTreasurerDataAbilityRspBO syncData(@RequestBody FscTreasurerDataAbilityReqBO fscTreasurerDataAbilityReqBO);
}
