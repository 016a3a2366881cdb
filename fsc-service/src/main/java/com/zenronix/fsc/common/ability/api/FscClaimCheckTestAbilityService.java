/*
 * Calls the service named fsc-service through a Spring Cloud OpenFeign client with one operation,
 * createNewYCCash, which posts its request object as the body and returns the decoded response
 * object. It uses exactly the request type, response type and method path of
 * FscClaimCreateNewYCCashAbilityService.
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
 * The prefix names this interface, so its call goes to a different path from that other client's
 * createNewYCCash even though the method segment is the same.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimCheckTestAbilityService")
public interface FscClaimCheckTestAbilityService {
    /**
     * createNewYCCash
     *
     * @param reqBO
     * @return rspBo
     */
    @PostMapping(value = "createNewYCCash")
    FscClaimCreateNewYCCashAbilityRspBO createNewYCCash(@RequestBody FscClaimCreateNewYCCashAbilityReqBO reqBO);

}
