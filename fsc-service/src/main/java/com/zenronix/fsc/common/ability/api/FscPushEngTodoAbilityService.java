/*
 * Feign client for the dealEngPushTodo operation on fsc-service, posting the request object as the
 * body and decoding the reply into the matching response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushEngTodoAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushEngTodoAbilityService")
public interface FscPushEngTodoAbilityService {

    // The path segment equals the method name and is appended to the prefix that repeats the group
    // and version above.
    @PostMapping("dealEngPushTodo")
    FscPushEngTodoAbilityServiceRspBO dealEngPushTodo(@RequestBody FscPushEngTodoAbilityServiceReqBO reqBo);

}
