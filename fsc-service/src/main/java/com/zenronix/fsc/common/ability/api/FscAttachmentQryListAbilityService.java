package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAttachmentQryListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAttachmentQryListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 页签信息查询Service
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAttachmentQryListAbilityService")
public interface FscAttachmentQryListAbilityService {

    /**
     * 页签信息列表查询
     */
    @PostMapping("qryListAttachment")
    FscAttachmentQryListAbilityRspBO qryListAttachment(@RequestBody FscAttachmentQryListAbilityReqBO reqBO);
}
