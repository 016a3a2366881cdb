/*
 * Declares a Feign client on the fsc-service name with two POST operations that share one request
 * type and one response type. Only the final path segment decides which server handler a call
 * reaches.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscTodoRePushAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscTodoRePushAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 单据重推待办
 *
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscTodoRePushAbilityService")
public interface FscTodoRePushAbilityService {
    // Posts to the prefix plus dealShouldPayTermination; the same request object type is accepted
    // here and by the refund variant below.
    @PostMapping(value = "dealShouldPayTermination")
    FscTodoRePushAbilityRspBO dealShouldPayTermination(@RequestBody FscTodoRePushAbilityReqBO reqBO);

    // Differs from the method above only in its path segment, dealShouldPayTerminationRefund.
    @PostMapping(value = "dealShouldPayTerminationRefund")
    FscTodoRePushAbilityRspBO dealShouldPayTerminationRefund(@RequestBody FscTodoRePushAbilityReqBO reqBO);
}
