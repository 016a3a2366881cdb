/*
 * Declares a Feign client that lists payment channels from fsc-service. One POST endpoint takes
 * the list request and returns the list response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayChannelListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayChannelListQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 支付渠道列表查询服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscPayChannelListQueryAbilityService")
public interface FscPayChannelListQueryAbilityService {
    /**
     * Posts to the prefix plus query. Three clients in this package use the segment query, and
     * each is kept apart by its own interface name in the prefix.
     */
    @PostMapping("query")
    FscPayChannelListQueryAbilityRspBO query(@RequestBody FscPayChannelListQueryAbilityReqBO fscPayChannelListQueryAbilityReqBO);
}
