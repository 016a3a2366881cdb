/*
 * Declares a Feign client for logistics information lookups in fsc-service. It differs from the
 * logistics details client only in its interface prefix, method segment and request and response
 * types.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscQryLogisticsInfoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryLogisticsInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询物流信息接口服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryLogisticsInfoAbilityService")
public interface FscQryLogisticsInfoAbilityService {
    /**
     * Resolves to the prefix plus queryLogisticsInfo and returns the provider's reply mapped into
     * FscQryLogisticsInfoAbilityRspBO.
     */
    @PostMapping("queryLogisticsInfo")
    FscQryLogisticsInfoAbilityRspBO queryLogisticsInfo(@RequestBody FscQryLogisticsInfoAbilityReqBO reqBO);
}
