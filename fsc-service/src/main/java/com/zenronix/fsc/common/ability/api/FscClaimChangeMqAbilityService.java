/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with a single
 * operation, changeMq. It posts the request object as the body and returns the decoded response
 * object. No url is fixed, so the target host comes from looking up that service name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimChangeMqAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeMqAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is the literal prefix plus changeMq. The prefix embeds this interface's full name, so
 * renaming or moving the interface without editing this string keeps the old path.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimChangeMqAbilityService")
public interface FscClaimChangeMqAbilityService {
    /**
     * changeMq
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "changeMq")
    FscClaimChangeMqAbilityRspBO changeMq(@RequestBody FscClaimChangeMqAbilityReqBO reqBO);
}
