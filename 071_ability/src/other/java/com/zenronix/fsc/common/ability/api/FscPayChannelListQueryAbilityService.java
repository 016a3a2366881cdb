/*
 * Declares a Feign client for listing pay channels from fsc-service. Query criteria go out in the
 * request object as the POST body, and the list result comes back in the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayChannelListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayChannelListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 支付渠道列表查询
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayChannelListQueryAbilityService")
public interface FscPayChannelListQueryAbilityService {

    /**
     * The mapping is just query, so the full target is the client path with /query appended.
     */
    @PostMapping("query")
    FscPayChannelListQueryAbilityRspBO query(@RequestBody FscPayChannelListQueryAbilityReqBO fscPayChannelListQueryAbilityReqBO);

}
