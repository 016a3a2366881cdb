/*
 * Feign client for retrying the handling of business wait-done items in fsc-service, exposed as
 * one POST endpoint.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneDealRetryAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneDealRetryAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 待办（已办）处理重试
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBusinessWaitDoneDealRetryAbilityService")
public interface FscBusinessWaitDoneDealRetryAbilityService {
    /**
     * The segment repeats the method name, so the URL ends in
     * FscBusinessWaitDoneDealRetryAbilityService/businessWaitDoneDealRetryAbilityService. Renaming
     * either the interface string or this mapping changes the endpoint called. The retry request
     * Bo is the whole body.
     */
    @PostMapping("businessWaitDoneDealRetryAbilityService")
    FscBusinessWaitDoneDealRetryAbilityRspBo businessWaitDoneDealRetryAbilityService(@RequestBody FscBusinessWaitDoneDealRetryAbilityReqBo waitDoneDealRetryAbilityReqBo);
}
