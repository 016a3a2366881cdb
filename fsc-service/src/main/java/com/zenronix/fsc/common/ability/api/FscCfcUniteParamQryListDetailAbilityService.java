/*
 * Declares a Feign client on fsc-service for one config query: callers pass a request object,
 * Feign posts it as the body, and the remote reply comes back as the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryListDetailAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscCfcUniteParamQryListDetailAbilityServiceRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The Feign path is put before every method mapping, so calls reach the service under the group,
 * version and fully qualified interface name.
 */
@TempServiceInfo(group = "FSC_GROUP_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service", path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCfcUniteParamQryListDetailAbilityService")
public interface FscCfcUniteParamQryListDetailAbilityService {
    @PostMapping("qryFscConfig")
    FscCfcUniteParamQryListDetailAbilityServiceRspBo qryFscConfig(@RequestBody FscCfcUniteParamQryListDetailAbilityServiceReqBo fscCfcUniteParamQryListDetailAbilityServiceReqBo);
}
