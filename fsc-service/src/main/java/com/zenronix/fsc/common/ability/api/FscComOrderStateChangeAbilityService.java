/*
 * Declares an OpenFeign client for fsc-service with one POST operation, dealOrderStateChange. It
 * sends a FscComOrderStateChangeAbilityReqBO as the body and returns the matching response BO. The
 * full URL is the prefix set on the interface followed by the method path.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComOrderStateChangeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderStateChangeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here must stay in step with the literal mapping prefix below.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderStateChangeAbilityService")
public interface FscComOrderStateChangeAbilityService {
    /**
     * 定义：订单状态变更中心服务
     */
    @PostMapping("dealOrderStateChange")
    FscComOrderStateChangeAbilityRspBO dealOrderStateChange(@RequestBody FscComOrderStateChangeAbilityReqBO reqBO);
}
