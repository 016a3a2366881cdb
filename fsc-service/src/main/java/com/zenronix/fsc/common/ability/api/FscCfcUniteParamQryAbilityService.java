/*
 * Feign client for querying Cfc unite parameters from fsc-service with a single POST call.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 统一参数查询能力服务
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCfcUniteParamQryAbilityService")
public interface FscCfcUniteParamQryAbilityService {
    /**
     * Query criteria go in the request BO body rather than URL parameters, because the method uses
     * PostMapping and the argument uses RequestBody. Results come back decoded into the response
     * BO.
     */
    @PostMapping("cfcUniteParamQry")
    FscCfcUniteParamQryAbilityRspBO cfcUniteParamQry(@RequestBody FscCfcUniteParamQryAbilityReqBO fscCfcUniteParamQryAbilityReqBO);

}
