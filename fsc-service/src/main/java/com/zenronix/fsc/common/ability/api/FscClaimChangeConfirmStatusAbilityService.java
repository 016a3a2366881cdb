/*
 * Exposes two remote operations on a claim change through a Spring Cloud OpenFeign client for the
 * service named fsc-service: one for confirmation status and one for cancellation. Both post their
 * request object as the body under one shared prefix. Both decode the reply into the same response
 * type, so callers read either result the same way; only the request types differ.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimChangeCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeConfirmStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimChangeConfirmStatusAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix is the group, the version and this interface's full name, so the two methods resolve
 * to sibling paths ending in dealClaimChangeConfirmStatus and dealClaimChangeCancel.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimChangeConfirmStatusAbilityService")
public interface FscClaimChangeConfirmStatusAbilityService {
    /**
     * dealClaimChangeConfirmStatus
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "dealClaimChangeConfirmStatus")
    FscClaimChangeConfirmStatusAbilityRspBO dealClaimChangeConfirmStatus(@RequestBody FscClaimChangeConfirmStatusAbilityReqBO reqBO);

    /**
     * dealClaimChangeCancel
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "dealClaimChangeCancel")
    FscClaimChangeConfirmStatusAbilityRspBO dealClaimChangeCancel(@RequestBody FscClaimChangeCancelAbilityReqBO reqBO);
}
