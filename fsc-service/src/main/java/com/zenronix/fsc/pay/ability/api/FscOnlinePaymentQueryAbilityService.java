/*
 * Feign client for querying online payment information from fsc-service. The query still travels
 * as a POST, with its criteria carried in the request BO body rather than as URL parameters.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscOnlinePaymentQueryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscOnlinePaymentQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix is FSC_GROUP_DEV/1.0.0/ plus this interface's full name, which matches the group and
 * version in the service info annotation.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscOnlinePaymentQueryAbilityService")
public interface FscOnlinePaymentQueryAbilityService {
    /**
     * The full route is that prefix plus /queryOnlinePaymentInfo, and the reply is decoded into
     * the response BO.
     */
    @PostMapping("queryOnlinePaymentInfo")
    FscOnlinePaymentQueryAbilityRspBO queryOnlinePaymentInfo(@RequestBody FscOnlinePaymentQueryAbilityReqBO fscOnlinePaymentQueryAbilityReqBO);
}
