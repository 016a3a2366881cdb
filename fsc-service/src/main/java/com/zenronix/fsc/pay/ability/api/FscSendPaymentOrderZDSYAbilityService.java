/*
 * Declares a Feign proxy that sends a payment-order request to the fsc-service instance as a JSON
 * POST body and maps the reply into the response object.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderZDSYAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscSendPaymentOrderZDSYAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderZDSYAbilityService")
public interface FscSendPaymentOrderZDSYAbilityService {

    /**
     * Appended to the class-level path, this gives
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscSendPaymentOrderZDSYAbilityService/sendZDSY.
     */
    @PostMapping(value = "sendZDSY")
    FscSendPaymentOrderZDSYAbilityRspBO sendZDSY(@RequestBody FscSendPaymentOrderZDSYAbilityReqBO reqBO);
}
