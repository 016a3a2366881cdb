package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllReadyToPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllReadyToPushAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UTD全量推送准备服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllReadyToPushAbilityService")
public interface FscExtUtdPushAllReadyToPushAbilityService {

    /**
     * 准备全量推送
     */
    @PostMapping("pushAllReadyToPush")
    FscEsbUtdPushAllReadyToPushAbilityRspBO pushAllReadyToPush(@RequestBody FscEsbUtdPushAllReadyToPushAbilityReqBO reqInfo);
}
