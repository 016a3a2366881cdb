/*
 * Declares an OpenFeign client for fsc-service whose one POST operation, pushContractFailTask,
 * takes a FscContractPushFailTaskAbilityReqBO body and returns the matching response BO. Spring
 * Cloud builds the proxy for this interface at runtime.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscContractPushFailTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscContractPushFailTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request mapping prefix joins FSC_GROUP_DEV, 1.0.0 and the fully qualified interface name as
 * one literal path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscContractPushFailTaskAbilityService")
public interface FscContractPushFailTaskAbilityService {

    /**
     * 合同定时任务中心服务（合同推送失败）
     */
    @PostMapping("pushContractFailTask")
    FscContractPushFailTaskAbilityRspBO pushContractFailTask(@RequestBody FscContractPushFailTaskAbilityReqBO reqBO);
}
