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
 * 调用接口污点 财务共享推送中台上传附件 同步
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushYcAttachmentAbilityService")
public interface FscPushYcAttachmentAbilityService {

    /**
     * 推送附件到中台服务
     * <p>
     * 服务名称：推送附件到中台服务
     * 服务描述：推送附件到中台服务
     */
    @PostMapping(value = "dealPushYcAttachment")
    FscPushYcAttachmentAbilityRspBO dealPushYcAttachment(@RequestBody FscPushYcAttachmentAbilityReqBO attachmentAbilityReqBO);
}
