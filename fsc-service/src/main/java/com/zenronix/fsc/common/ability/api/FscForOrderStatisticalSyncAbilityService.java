package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 描述： 应收单统计列表查询
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscForOrderStatisticalSyncAbilityService")
public interface FscForOrderStatisticalSyncAbilityService {

    /**
     * 应收单统计列表查询
     *
     * @param req
     * @return
     */
    @PostMapping(value = "qryForOrderStatistical")
    FscForOrderStatisticalAbilityRspBO qryForOrderStatistical(@RequestBody FscForOrderStatisticalAbilityReqBO req);

}
