/*
 * Declares a Spring Cloud OpenFeign client that lets callers reach the application registered as
 * fsc-service over HTTP to send an approve-entrust notification. The annotations tie the client to
 * group FSC_GROUP_DEV and version 1.0.0.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscApproveEntrustNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscApproveEntrustNotificationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 审批委托通知能力API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscApproveEntrustNotificationAbilityService")
public interface FscApproveEntrustNotificationAbilityService {
    /**
     * Posts the request BO as the JSON body to the interface prefix plus
     * approveEntrustNotification. It returns the reply decoded into the response BO.
     */
    @PostMapping("approveEntrustNotification")
    FscApproveEntrustNotificationRspBO approveEntrustNotification(@RequestBody FscApproveEntrustNotificationReqBO reqBO);
}
