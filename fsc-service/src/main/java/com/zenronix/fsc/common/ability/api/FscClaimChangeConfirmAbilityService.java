/*
 * Sends a claim change confirmation to the service named fsc-service through a Spring Cloud
 * OpenFeign client. Calling dealClaimChangeConfirm posts the request object as the HTTP body and
 * returns the reply decoded into the response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimChangeConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are written again as literals in the path prefix below, and nothing
 * ties them together, so editing one leaves the other unchanged. The method path is appended to
 * the prefix, giving FSC_GROUP_DEV/1.0.0, then this interface's full name, then
 * dealClaimChangeConfirm.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimChangeConfirmAbilityService")
public interface FscClaimChangeConfirmAbilityService {
    /**
     * dealClaimChangeConfirm
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "dealClaimChangeConfirm")
    FscClaimChangeConfirmAbilityRspBO dealClaimChangeConfirm(@RequestBody FscClaimChangeConfirmAbilityReqBO reqBO);
}
