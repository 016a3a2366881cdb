/*
 * Declares a Feign client on the fsc-service name exposing one POST operation,
 * dealPushYcIndividuallyPay. The annotations use array syntax for their values, which Java treats
 * the same as a single element, so routing follows the same pattern as the other clients in this
 * package.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPushYcIndividuallyPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPushYcIndividuallyPayBillAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 推送单个付款单
 *
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
        value = "fsc-service"
)
@RequestMapping(
        value = {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushYcIndividuallyPayBillAbilityService"}
)
public interface FscPushYcIndividuallyPayBillAbilityService {
    // Appended to the class prefix to form the route, and the single argument is sent as the JSON
    // request body.
    @PostMapping(
            value = {"dealPushYcIndividuallyPay"}
    )
    FscPushYcIndividuallyPayBillAbilityRspBO dealPushYcIndividuallyPay(@RequestBody FscPushYcIndividuallyPayBillAbilityReqBO reqBO);
}
