/*
 * Declares a Feign client on the fsc-service name with one POST operation,
 * dealShouldPayAccordingToOrder, which sends the request object as JSON and decodes the reply into
 * the matching response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscShouldPayAccordingToOrderAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscShouldPayAccordingToOrderAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应付模块的按订单生成应付暂存
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayAccordingToOrderAbilityService")
public interface FscShouldPayAccordingToOrderAbilityService {
    // Full route is
    // /FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscShouldPayAccordingToOrderAbilityService/dealShouldPayAccordingToOrder.
    @PostMapping(value = "dealShouldPayAccordingToOrder")
    FscShouldPayAccordingToOrderAbilityRspBO dealShouldPayAccordingToOrder(@RequestBody FscShouldPayAccordingToOrderAbilityReqBO reqBO);
}
