/*
 * Sends a write-off entity account audit to fsc-service: a Feign proxy implements this interface
 * and maps the single call to an HTTP POST with the request object as body.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountAuditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountAuditAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The FeignClient name picks the registered fsc-service instance; the mapping adds group, version
 * and interface name as the path prefix.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffEntityAccountAuditAbilityService")
public interface FscWriteOffEntityAccountAuditAbilityService {

    /**
     * writeOffEntityAccountAudit ends the path; the reply is decoded into the response object.
     */
    @PostMapping(value = "writeOffEntityAccountAudit")
    FscWriteOffEntityAccountAuditAbilityRspBO writeOffEntityAccountAudit(@RequestBody FscWriteOffEntityAccountAuditAbilityReqBO reqBO);
}
