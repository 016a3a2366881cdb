package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscForClaimExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForClaimExportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 资金待办任务导出异步服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscForClaimExportAbilityService")
public interface FscForClaimExportAbilityService {

    /**
     * 资金待办任务导出异步服务
     *
     * @param fscForClaimExportAbilityReqBO
     * @return
     */
    @PostMapping(value = "exportForClaim")
    FscForClaimExportAbilityRspBO exportForClaim(@RequestBody FscForClaimExportAbilityReqBO fscForClaimExportAbilityReqBO);

}
