/*
 * Feign client for saving online payment data. It shares its request and response BO types with
 * the update client, so only the route tells the two operations apart.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscOnlinePaymentAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscOnlinePaymentAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Targets the service named fsc-service; the mapping prefix ends with this interface's full name.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOnlinePaymentSaveAbilityService")
public interface FscOnlinePaymentSaveAbilityService {
    /**
     * Posts to the prefix plus onlinePaymentSave, with the BO as body.
     */
    @PostMapping("onlinePaymentSave")
    FscOnlinePaymentAbilityRspBO onlinePaymentSave(@RequestBody FscOnlinePaymentAbilityReqBO fscOnlinePaymentAbilityReqBO);
}
