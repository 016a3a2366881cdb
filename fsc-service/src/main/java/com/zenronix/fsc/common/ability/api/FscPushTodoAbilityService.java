package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushTodoAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 调用接口污点 财务共享推送中台待办
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushTodoAbilityService")
public interface FscPushTodoAbilityService {

    /**
     * `财务共享推送中台待办`
     * 服务名称：财务共享推送中台待办
     * 服务描述：财务共享推送中台待办
     *
     * @param fscPushTodoAbilityServiceReqBO
     */
    @PostMapping(value = "dealPushTodo")
    FscPushTodoAbilityServiceRspBO dealPushTodo(@RequestBody FscPushTodoAbilityServiceReqBO fscPushTodoAbilityServiceReqBO);
}
