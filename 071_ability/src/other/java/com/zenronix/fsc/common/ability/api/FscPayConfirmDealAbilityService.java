/*
 * Declares a Feign client that asks fsc-service to confirm payment of a payment document. It sends
 * the request object as a POST body, and the caller receives whatever the service returns, decoded
 * into the response type.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscPayConfirmDealAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 付款单确认付款
 */
@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayConfirmDealAbilityService")
public interface FscPayConfirmDealAbilityService {

    /**
     * Resolves to the client path plus /payConfirm, with FSC_GROUP_DEV/1.0.0 as its leading
     * segments.
     */
    @PostMapping("payConfirm")
    FscPayConfirmDealAbilityRspBo payConfirm(@RequestBody FscPayConfirmDealAbilityReqBo fscPayConfirmDealAbilityReqBo);

}
