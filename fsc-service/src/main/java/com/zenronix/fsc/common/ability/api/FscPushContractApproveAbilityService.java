/*
 * Remote client for contract push operations on fsc-service, grouped behind one path prefix;
 * OpenFeign generates the implementation, turning each of its three methods into an HTTP POST to
 * its own segment under that prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService")
public interface FscPushContractApproveAbilityService {
    // pushContract and dealInitLog take and return the same request and response types, so only
    // the path segment decides which server operation a call reaches.
    @PostMapping("pushContract")
    FscPushContractAbilityRspBO pushContract(@RequestBody FscPushContractAbilityReqBO reqBo);

    // The one method here with its own pay-specific request and response types.
    @PostMapping("dealPushContractPay")
    FscPushContractPayAbilityRspBO dealPushContractPay(@RequestBody FscPushContractPayAbilityReqBO reqBo);

    // Same types as pushContract; swapping the two path strings would silently send calls to the
    // other operation.
    @PostMapping("dealInitLog")
    FscPushContractAbilityRspBO dealInitLog(@RequestBody FscPushContractAbilityReqBO reqBo);
}
