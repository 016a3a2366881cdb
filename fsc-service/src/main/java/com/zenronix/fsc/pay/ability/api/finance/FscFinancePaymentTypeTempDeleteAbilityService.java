/*
 * Feign client requesting deletion of temporary payment type records in fsc-service, with one POST
 * per call.
 */
package com.zenronix.fsc.pay.ability.api.finance;

import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here reappear in the route below. Moving the interface to another package
 * would also change that route, because it embeds the full name.
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        version = "1.0.0",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePaymentTypeTempDeleteAbilityService"})
public interface FscFinancePaymentTypeTempDeleteAbilityService {
    // The route segment is dealFinancePaymentTypeTempDelete, and the request object is sent as the
    // body.
    @PostMapping({"dealFinancePaymentTypeTempDelete"})
    FscFinancePaymentTypeTempDeleteRspBO dealFinancePaymentTypeTempDelete(@RequestBody FscFinancePaymentTypeTempDeleteReqBO fscFinancePaymentTypeTempDeleteReqBO);
}
