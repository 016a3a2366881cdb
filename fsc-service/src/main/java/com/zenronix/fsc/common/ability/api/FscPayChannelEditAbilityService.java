/*
 * Declares a Feign client for editing payment channel records through fsc-service. The interface
 * only describes the route and the types, and the runtime proxy performs the HTTP call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayChannelEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayChannelEditAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 编辑支付渠道服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscPayChannelEditAbilityService")
public interface FscPayChannelEditAbilityService {
    /**
     * Shares the final segment dealEdit with the payee edit client. Renaming either interface
     * changes its prefix, so the provider's mapping must change with it.
     */
    @PostMapping("dealEdit")
    FscPayChannelEditAbilityRspBO dealEdit(@RequestBody FscPayChannelEditAbilityReqBO fscPayChannelEditAbilityReqBO);
}
