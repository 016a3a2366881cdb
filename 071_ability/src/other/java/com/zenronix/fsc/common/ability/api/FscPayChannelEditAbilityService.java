/*
 * Declares a Feign client that sends a pay channel edit request to fsc-service as a POST body and
 * returns the service's edit response; Spring supplies the implementation, so the interface holds
 * no logic of its own.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayChannelEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayChannelEditAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 渠道修改能力
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayChannelEditAbilityService")
public interface FscPayChannelEditAbilityService {

    /**
     * Posted to the client path followed by /dealEdit; renaming this mapping changes the URL,
     * which must still match the server's mapping.
     */
    @PostMapping("dealEdit")
    FscPayChannelEditAbilityRspBO dealEdit(@RequestBody FscPayChannelEditAbilityReqBO fscPayChannelEditAbilityReqBO);

}
