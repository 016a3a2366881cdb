/*
 * Declares the Feign client for importing pay claims into fsc-service. The import request is sent
 * as a JSON POST body and the outcome comes back as the import response.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimCreateImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every call is routed to fsc-service under this interface's own group, version and class-name
 * prefix.
 */
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimCreateImportAbilityService")
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface FscPayClaimCreateImportAbilityService {
    // Mapped to dealCreateImport under this interface's prefix. The request object travels as the
    // POST body.
    @PostMapping(value = "dealCreateImport")
    FscPayClaimCreateImportAbilityRspBO dealCreateImport(@RequestBody FscPayClaimCreateImportAbilityReqBO reqBO);
}
