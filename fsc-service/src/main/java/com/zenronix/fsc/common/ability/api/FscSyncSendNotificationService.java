/*
 * Provides a remote call for sending a notification. The Feign proxy posts the request BO to the
 * fsc-service application and maps the reply into the response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Routes calls to
 * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService/syncSendNotification.
 * The group and version in TempServiceInfo match the first two path segments and should be changed
 * together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService")
public interface FscSyncSendNotificationService {
    /**
     * 消息推送接口
     * @param reqBO
     * @return
     */
    @PostMapping("syncSendNotification")
    FscSyncSendNotificationRspBO syncSendNotification(@RequestBody FscSyncSendNotificationReqBO reqBO);
}
