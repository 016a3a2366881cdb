/*
 * Declares an OpenFeign client for fsc-service with one POST operation, dealContractBackPush,
 * which sends a FscContractBackPushAbilityReqBO as the request body and returns a
 * FscContractBackPushAbilityRspBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscContractBackPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscContractBackPushAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here are repeated word for word in the mapping prefix, so keep them
 * aligned whenever either changes.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscContractBackPushAbilityService")
public interface FscContractBackPushAbilityService {

    /**
     * 合同拉取结果中心服务
     */
    @PostMapping("dealContractBackPush")
    FscContractBackPushAbilityRspBO dealContractBackPush(@RequestBody FscContractBackPushAbilityReqBO reqBO);
}
