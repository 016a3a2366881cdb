/*
 * Turns payReverse into a remote POST to fsc-service through an OpenFeign proxy. The interface
 * holds only the mapping from request BO to JSON body and from reply to response BO.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscPayReverseAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayReverseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能说明：支付修改流水状态
 */
@TempServiceInfo(
        group = "FSC_GROUP_DEV",
        invokeTypes = {ServiceInvokeType.SpringCloud},
        version = "1.0.0"
)
@FeignClient(value = "fsc-service")
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayReverseAbilityService")
public interface FscPayReverseAbilityService {
    // A non-2xx reply surfaces as an exception from Feign's default error decoder rather than as a
    // response BO.
    @PostMapping(value = "payReverse")
    FscPayReverseAbilityRspBO payReverse(@RequestBody FscPayReverseAbilityReqBO reqBO);
}
