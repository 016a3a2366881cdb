/*
 * Declares a Feign client for editing merchant exception records through fsc-service. It follows
 * the same routing scheme as the other clients here: the group, the version, and the interface's
 * fully qualified name, followed by the method's segment.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscMerchantExceptionEditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMerchantExceptionEditAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商户异常编辑服务
 */
@TempServiceInfo(version = "2.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscMerchantExceptionEditAbilityService")
public interface FscMerchantExceptionEditAbilityService {
    /**
     * Posts to the prefix plus editException. The argument, whose type is the exception edit
     * request, is serialized as the body, and the reply is mapped into the exception edit
     * response.
     */
    @PostMapping("editException")
    FscMerchantExceptionEditAbilityRspBO editException(@RequestBody FscMerchantExceptionEditAbilityReqBO fscMerchantEditAbilityReqBO);
}
