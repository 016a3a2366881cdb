/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * dealSendYcCancel. It sends its request object as a POST body and returns the decoded response
 * object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request goes to FSC_GROUP_DEV/1.0.0, then this interface's full name, then dealSendYcCancel.
 * The client has no url, so the host is found by resolving the name fsc-service.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimSendYcCancelAbilityService")
public interface FscClaimSendYcCancelAbilityService {
    /**
     * dealSendYcCancel
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "dealSendYcCancel")
    FscClaimSendYcCancelAbilityRspBO dealSendYcCancel(@RequestBody FscClaimSendYcCancelAbilityReqBO reqBO);

}
