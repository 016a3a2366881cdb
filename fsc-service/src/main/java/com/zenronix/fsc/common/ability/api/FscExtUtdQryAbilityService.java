package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExtUtdQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UTD待办查询服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdQryAbilityService")
public interface FscExtUtdQryAbilityService {
    /**
     * 查询用户待办任务
     */
    @PostMapping("getUserTasks")
    FscExtUtdQryAbilityRspBO getUserTasks (@RequestBody FscExtUtdQryAbilityReqBO reqInfo);
}
