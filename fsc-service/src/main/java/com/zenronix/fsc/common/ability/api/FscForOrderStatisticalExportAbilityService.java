package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalExportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述： 应收单统计列表导出
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscForOrderStatisticalExportAbilityService")
public interface FscForOrderStatisticalExportAbilityService {

    /**
     * 应收单统计列表导出
     *
     * @param req
     * @return
     */
    @PostMapping(value = "exportForOrderStatistical")
    FscForOrderStatisticalExportAbilityRspBO exportForOrderStatistical(@RequestBody FscForOrderStatisticalExportAbilityReqBO req);

}
