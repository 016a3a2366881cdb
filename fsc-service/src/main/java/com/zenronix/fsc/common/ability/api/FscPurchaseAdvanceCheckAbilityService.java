/*
 * Feign client for the checkPurchaseAdvance operation on fsc-service: the caller posts a check
 * request object and reads the outcome from the returned response object.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscPurchaseAdvanceCheckAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPurchaseAdvanceCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPurchaseAdvanceCheckAbilityService")
public interface FscPurchaseAdvanceCheckAbilityService {
    // reqBo is serialized as the request body; which rules the check applies is decided by the
    // service behind this path, not by this interface.
    @PostMapping("checkPurchaseAdvance")
    FscPurchaseAdvanceCheckAbilityRspBO checkPurchaseAdvance(@RequestBody FscPurchaseAdvanceCheckAbilityReqBO reqBo);
}
