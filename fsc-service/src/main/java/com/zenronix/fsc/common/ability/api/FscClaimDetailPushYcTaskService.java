/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * claimDetailPushYcTask. It posts the request object as the body and returns the decoded response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimDetailPushYcTaskServiceReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailPushYcTaskServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Unlike the other clients here, the interface name ends in Service rather than AbilityService,
 * and the prefix copies that name exactly. The path therefore ends in
 * FscClaimDetailPushYcTaskService/claimDetailPushYcTask.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimDetailPushYcTaskService")
public interface FscClaimDetailPushYcTaskService {
    /**
     * claimDetailPushYcTask
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "claimDetailPushYcTask")
    FscClaimDetailPushYcTaskServiceRspBO claimDetailPushYcTask(@RequestBody FscClaimDetailPushYcTaskServiceReqBO reqBO);
}
