/*
 * Declares a Feign client for fsc-service whose single POST operation, estoreReturnInvoice, sends
 * only a mark id in a JSON body. It gets back a response built on FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscEstoreReturnInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEstoreReturnInvoiceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(
        name = "fsc-service",
        path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEstoreReturnInvoiceAbilityService"
)
public interface FscEstoreReturnInvoiceAbilityService {

    /**
     * Resolved relative to the client path, so the full request path ends in estoreReturnInvoice.
     */
    @PostMapping("estoreReturnInvoice")
    FscEstoreReturnInvoiceAbilityRspBO estoreReturnInvoice(@RequestBody FscEstoreReturnInvoiceAbilityReqBO reqBO);
}
