/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client whose single
 * operation, createNewYCCash, sends its request object as a POST body and decodes the reply into
 * the response object. FscClaimCheckTestAbilityService declares the same call under another
 * prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimCreateNewYCCashAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request goes to FSC_GROUP_DEV/1.0.0, then this interface's full name, then createNewYCCash.
 * The version in the path is a literal and does not follow the version attribute beside it.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimCreateNewYCCashAbilityService")
public interface FscClaimCreateNewYCCashAbilityService {
    /**
     * createNewYCCash
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "createNewYCCash")
    FscClaimCreateNewYCCashAbilityRspBO createNewYCCash(@RequestBody FscClaimCreateNewYCCashAbilityReqBO reqBO);

}
