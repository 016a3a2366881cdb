package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAttachmentDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAttachmentDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 删除页签信息表Service
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAttachmentDeleteAbilityService")
public interface FscAttachmentDeleteAbilityService {

    /**
     * 删除页签信息
     */
    @PostMapping("deleteAttachment")
    FscAttachmentDeleteAbilityRspBO deleteAttachment(@RequestBody FscAttachmentDeleteAbilityReqBO reqBO);
}
