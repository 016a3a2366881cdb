/*
 * Declares a Feign proxy for pushing attachments: it posts the request BO to fsc-service and
 * decodes the reply into the response BO. The interface-level RequestMapping supplies a prefix
 * made of the group, the version and this interface's qualified name, and the single endpoint
 * shares it.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcAttachmentAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * desc:推送悦财附件
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSyncPushYcAttachmentAbilityService")
public interface FscSyncPushYcAttachmentAbilityService {

    /**
     * Takes the whole request BO as the body and appends the method path syncPushYcAttachment to
     * that prefix.
     */
    @PostMapping("syncPushYcAttachment")
    FscPushYcAttachmentAbilityRspBO syncPushYcAttachment(@RequestBody FscPushYcAttachmentAbilityReqBO reqBO);
}
