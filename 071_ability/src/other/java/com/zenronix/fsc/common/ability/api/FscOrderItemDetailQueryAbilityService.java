/*
 * Declares a Feign client that asks fsc-service for order item details. The request object travels
 * as a JSON POST body, and the response body is read back into the matching response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@TempServiceInfo(version = "1.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(name  = "fsc-service" , path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService")

public interface FscOrderItemDetailQueryAbilityService {

    /**
     * The call lands at the client path followed by this mapping: FSC_GROUP_DEV/1.0.0/, then the
     * fully qualified interface name, then /queryOrderItemDetail.
     */
    @PostMapping("queryOrderItemDetail")
    FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO fscOrderItemDetailQueryAbilityReqBO);

}
