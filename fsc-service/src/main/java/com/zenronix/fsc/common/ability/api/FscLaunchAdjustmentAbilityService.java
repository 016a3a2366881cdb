package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscLaunchAdjustmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscLaunchAdjustmentAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发起调整服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscLaunchAdjustmentAbilityService")
public interface FscLaunchAdjustmentAbilityService {

    /**
     * 发起调整
     */
    @PostMapping("launchAdjustment")
    FscLaunchAdjustmentAbilityRspBO launchAdjustment (@RequestBody FscLaunchAdjustmentAbilityReqBO reqBO);
}
