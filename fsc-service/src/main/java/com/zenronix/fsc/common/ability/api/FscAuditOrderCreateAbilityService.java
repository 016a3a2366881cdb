/*
 * Remote contract for creating audit orders: callers use an OpenFeign proxy that posts the request
 * object as the body to fsc-service and receive the decoded reply object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAuditOrderCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditOrderCreateAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

import org.springframework.web.bind.annotation.RequestMapping;
/**
 * The Feign path repeats the group and version from TempServiceInfo, then the interface name,
 * before every method mapping.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",invokeTypes =ServiceInvokeType.SpringCloud, version = "1.0.0")
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditOrderCreateAbilityService")
public interface FscAuditOrderCreateAbilityService {

    /**
     * A call therefore posts to .../FscAuditOrderCreateAbilityService/dealAuditOrderCreate.
     */
    @PostMapping(value = "dealAuditOrderCreate")
    FscAuditOrderCreateAbilityRspBO dealAuditOrderCreate(@RequestBody FscAuditOrderCreateAbilityReqBO fscAuditOrderCreateAbilityReqBO);
}
