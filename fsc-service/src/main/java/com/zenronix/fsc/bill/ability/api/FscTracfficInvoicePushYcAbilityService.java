/*
 * Declares a Feign client for "fsc-service" with one POST call. The call sends a push request
 * object as the HTTP body and decodes the reply into the push response type.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoicePushYcAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoicePushYcAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here also head the class-level path, so both must match.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoicePushYcAbilityService")
public interface FscTracfficInvoicePushYcAbilityService {

    /**
     * Resolves to
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTracfficInvoicePushYcAbilityService/dealTracfficInvoicePushYc.
     */
    @PostMapping(value = "dealTracfficInvoicePushYc")
    FscTracfficInvoicePushYcAbilityRspBO dealTracfficInvoicePushYc(@RequestBody FscTracfficInvoicePushYcAbilityReqBO reqBO);

}
