/*
 * Declares a Spring Cloud OpenFeign client, found by the service name fsc-service, for re-pushing
 * a payment. Its request path joins the group and version also declared in TempServiceInfo with
 * the fully qualified interface name.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscNcRePushPaymentAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscNcRePushPaymentAbilityRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(
    group = "FSC_GROUP_DEV",
    version = "1.0.0",
    invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(
    name = "fsc-service"
)
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNcRePushPaymentAbilityService"})
public interface FscNcRePushPaymentAbilityService {

    // Sends a POST to the prefix plus ncRePushPayment; the request type declares no fields, so the
    // body carries no data and each call looks the same on the wire.
    @PostMapping({"ncRePushPayment"})
    FscNcRePushPaymentAbilityRspBo ncRePushPayment(@RequestBody FscNcRePushPaymentAbilityReqBo fscNcRePushPaymentAbilityReqBo);
}
