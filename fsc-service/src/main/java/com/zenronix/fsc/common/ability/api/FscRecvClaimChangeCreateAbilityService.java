/*
 * Declares an OpenFeign client with two calls to fsc-service that take the same request type and
 * return the same response type. Each call posts the request as the HTTP body, and only the path
 * segment decides which server operation runs.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimChangeCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix built from group, version and interface name keeps this dealCreate apart from the
 * same-named paths on other claim interfaces.
 */
@FeignClient(value = "fsc-service")
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRecvClaimChangeCreateAbilityService")
public interface FscRecvClaimChangeCreateAbilityService {

    /**
     * 应收生成理赔转单数据处理
     */
    @PostMapping("dealCreate")
    FscRecvClaimChangeCreateAbilityRspBO dealCreate(@RequestBody FscRecvClaimChangeCreateAbilityReqBO reqBO);

    // The signature is identical to dealCreate, so the server tells the two calls apart only by
    // the dealCreateWrite segment.
    @PostMapping("dealCreateWrite")
    FscRecvClaimChangeCreateAbilityRspBO dealCreateWrite(@RequestBody FscRecvClaimChangeCreateAbilityReqBO reqBO);
}
