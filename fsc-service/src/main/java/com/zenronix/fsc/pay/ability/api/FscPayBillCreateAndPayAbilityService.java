/*
 * OpenFeign client offering two calls to fsc-service that share one request type and one response
 * type and differ only in their endpoint path.
 */
package com.zenronix.fsc.pay.ability.api;

import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillCreateAndPayAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

import com.zenronix.utils.generatedoc.annotation.DocInterface;
/**
 * Version here is 1.0.0, matching the 1.0.0 in the path prefix, so the two must be changed
 * together.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "FSC_GROUP_DEV",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("fsc-service")
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBillCreateAndPayAbilityService"})
public interface FscPayBillCreateAndPayAbilityService {


    // Posts to the prefix plus dealPayBillCreateAndPay.
    @PostMapping({"dealPayBillCreateAndPay"})
    FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPay(@RequestBody FscPayBillCreateAndPayAbilityReqBO reqBO);

    // Same body and reply types as the call above but a separate endpoint,
    // dealPayBillCreateAndPayCm, so how the two differ is decided by the server.
    @PostMapping({"dealPayBillCreateAndPayCm"})
    FscPayBillCreateAndPayAbilityRspBO dealPayBillCreateAndPayCm(@RequestBody FscPayBillCreateAndPayAbilityReqBO reqBO);
}
