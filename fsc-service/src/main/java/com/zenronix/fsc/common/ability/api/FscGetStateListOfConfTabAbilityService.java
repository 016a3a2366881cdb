package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetStateListOfConfTabAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取应付状态列表（精细化配置）
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscGetStateListOfConfTabAbilityService")
public interface FscGetStateListOfConfTabAbilityService {

    /**
     * 获取应付/应付调整状态列表（精细化配置）
     *
     * @param fscGetStateListOfConfTabAbilityReqBO
     * @return
     */
    @PostMapping(value = "getStateList")
    FscGetStateListOfConfTabAbilityRspBO getStateList(@RequestBody FscGetStateListOfConfTabAbilityReqBO fscGetStateListOfConfTabAbilityReqBO);

}
