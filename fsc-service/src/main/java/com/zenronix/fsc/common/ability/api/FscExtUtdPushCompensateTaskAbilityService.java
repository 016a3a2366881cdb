package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscExtUtdPushCompensateTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExtUtdPushCompensateTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UTD推送补偿任务服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushCompensateTaskAbilityService")
public interface FscExtUtdPushCompensateTaskAbilityService {

    /**
     * UTD推送单据待办,补偿调度
     */
    @PostMapping("dealPushCompensateTask")
    FscExtUtdPushCompensateTaskAbilityRspBO dealPushCompensateTask (@RequestBody FscExtUtdPushCompensateTaskAbilityReqBO reqInfo);
}
