package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllToPushAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsbUtdPushAllToPushAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UTD全量推送服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscExtUtdPushAllAbilityService")
public interface FscExtUtdPushAllAbilityService {

    /**
     * 全量推送
     */
    @PostMapping("pushAllToPush")
    FscEsbUtdPushAllToPushAbilityRspBO pushAllToPush(@RequestBody FscEsbUtdPushAllToPushAbilityReqBO reqInfo);
}
