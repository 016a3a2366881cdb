/*
 * Declares an OpenFeign client whose proxy turns each call into an HTTP request to the service
 * registered as fsc-service. The path prefix joins the group, the version and this interface's
 * fully qualified name, so renaming or moving the interface changes the URL the provider must
 * serve.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAutoSmartAccountTransferAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 智能账户自动转账能力
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAutoSmartAccountTransferAbilityService")
public interface FscAutoSmartAccountTransferAbilityService {
    /**
     * Posts the request object as the body to the prefix plus autoSmartAccountTransfer, and
     * decodes the reply body into the response object.
     */
    @PostMapping(value = "autoSmartAccountTransfer")
    FscAutoSmartAccountTransferAbilityRspBO autoSmartAccountTransfer(@RequestBody FscAutoSmartAccountTransferAbilityReqBO fscAutoSmartAccountTransferAbilityReqBO);
}
