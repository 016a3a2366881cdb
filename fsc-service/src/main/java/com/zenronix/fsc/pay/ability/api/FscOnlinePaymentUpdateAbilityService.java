/*
 * Feign client for updating online payment data, using the same BO pair as the save client. A
 * caller that picks the wrong interface sends an identical body to the other route.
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
 * The prefix FSC_GROUP_DEV/1.0.0/ followed by this interface's full name keeps this route apart
 * from the save client's.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOnlinePaymentUpdateAbilityService")
public interface FscOnlinePaymentUpdateAbilityService {
    /**
     * Posts to the prefix plus onlinePaymentUpdate and decodes the reply into the shared response
     * BO.
     */
    @PostMapping("onlinePaymentUpdate")
    FscOnlinePaymentAbilityRspBO onlinePaymentUpdate(@RequestBody FscOnlinePaymentAbilityReqBO fscOnlinePaymentAbilityReqBO);
}
