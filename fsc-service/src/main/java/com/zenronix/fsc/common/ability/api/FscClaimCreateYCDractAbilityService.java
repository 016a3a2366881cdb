/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * createYcdract. It posts the request object as the body and returns the decoded response object,
 * using a path prefix built from group, version and this interface's full name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimCreateYCDractAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateYCDractAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method segment is spelled createYcdract, with different letter case from the request and
 * response type names. The path is sent exactly as written.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimCreateYCDractAbilityService")
public interface FscClaimCreateYCDractAbilityService {
    /**
     * createYcdract
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "createYcdract")
    FscClaimCreateYCDractAbilityRspBO createYcdract(@RequestBody FscClaimCreateYCDractAbilityReqBO reqBO);

}
